/*
 * Shows the server's error message from a send-number response in the success text view.
 */
package com.peldenix.gdny.login.signup.ui

import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Response

class SendNumResultConsumer(private val fragment: SignupFragment) : Function1<Response?, Unit> {
    override fun invoke(response: Response?) {
        // If the response or its meta is null, the text is set to null, which a TextView shows as
        // empty.
        fragment.requireView().findViewById<TextView>(R.id.text_send_num_success).text = response?.meta?.error_message
    }
}
