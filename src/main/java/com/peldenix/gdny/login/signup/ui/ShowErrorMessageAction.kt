/*
 * Puts the response's meta error message into the fragment's info text view and colours it red.
 */
package com.peldenix.gdny.login.signup.ui

import android.graphics.Color
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Response

/**
 * 에러 메시지 노출.
 */
class ShowErrorMessageAction(private val fragment: SignupFragment) : (Response?)->Unit {
    override fun invoke(response: Response?) {
        val infoTextView = fragment.requireView().findViewById<TextView>(R.id.text_info)
        // A null response, meta or message sets null text, which shows as empty while the colour
        // still turns red.
        infoTextView.text = response?.meta?.error_message
        infoTextView.setTextColor(Color.RED)
    }
}
