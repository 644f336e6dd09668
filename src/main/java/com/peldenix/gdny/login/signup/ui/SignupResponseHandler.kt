/*
 * Reacts to a failed signup response by showing its error message as a toast, then handling two
 * error codes: one restarts at the login screen and the other flags the password field.
 */
package com.peldenix.gdny.login.signup.ui

import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.peldenix.talvaren.R
import com.peldenix.gdny.login.signin.ui.newIntentLoginActivity
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.util.extensions.showToast
import timber.log.Timber

internal class SignupResponseHandler(private val fragment: SignupFragment) : Function1<Response?, Unit> {

    override fun invoke(response: Response?) {
        Timber.e("singUp")
        // Both the response and its meta must be non-null, or the !! throws before any toast is
        // shown.
        fragment.showToast(response?.meta!!.error_message)

        if(response.meta.error_code == "-1040"){
            // Assumes the host is SignupActivity; the login screen is started before this activity
            // is finished.
            fragment.startActivity((fragment.activity as SignupActivity).newIntentLoginActivity())
            fragment.activity?.finish()
        }else if(response.meta.error_code == "-1027"){
            // Password rejected: focus the field and highlight its hint
            fragment.requireView().findViewById<EditText>(R.id.edit_pwd).requestFocus()
            fragment.requireView().findViewById<TextView>(R.id.text_pwd_hint).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_f52a2a))
        }
    }
}
