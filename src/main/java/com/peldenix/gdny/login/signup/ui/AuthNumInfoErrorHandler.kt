/*
 * Shows a failed auth-number request's error message in red in the signup fragment's auth-number
 * info text.
 */
package com.peldenix.gdny.login.signup.ui

import android.graphics.Color
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Response

internal class AuthNumInfoErrorHandler(private val fragment: SignupFragment) : Function1<Response?, Unit> {

    override fun invoke(response: Response?) {
        // The response must be non-null, because the !! operator throws otherwise.
        fragment.requireView().findViewById<TextView>(R.id.text_auth_num_info).text = response!!.meta.error_message
        fragment.requireView().findViewById<TextView>(R.id.text_auth_num_info).setTextColor(Color.RED)
    }
}
