/*
 * Reacts to a successful request for a sign-up verification number by updating the sign-up screen.
 * It relabels the send button for resending, shows the success text and the input area, stores the
 * returned valid key on the fragment, and focuses the code field. Each view lookup goes through
 * requireView(), so this must only run while the fragment has a view. Otherwise Android throws
 * IllegalStateException.
 */
package com.peldenix.gdny.login.signup.ui

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.login.model.DefaultLoginResponse
import io.reactivex.functions.Consumer

class AuthNumSentConsumer(private val fragment: SignupFragment) : Consumer<DefaultLoginResponse> {
    override fun accept(response: DefaultLoginResponse) {
        fragment.requireView().findViewById<Button>(R.id.sendAuthNum).setText(R.string.resend_number)
        fragment.requireView().findViewById<TextView>(R.id.text_send_num_success).setText(R.string.send_auth_num)
        fragment.requireView().findViewById<TextView>(R.id.text_send_num_success).visibility = View.VISIBLE
        fragment.requireView().findViewById<LinearLayout>(R.id.layout_linear_after_send_num).visibility = View.VISIBLE
        // A null valid_key is stored as "" so the fragment's field never holds null.
        fragment.valid_key = response.result.valid_key ?: ""
        // Focus moves last, after the layout holding this field has been made visible.
        fragment.requireView().findViewById<EditText>(R.id.edit_confirm_auth_num).requestFocus()
    }
}
