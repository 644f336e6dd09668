/*
 * Puts an error response's message into the step-one email alert, colours it red and makes it
 * visible, so it replaces the grey sent notice from showAuthNumField. With a null response or meta
 * the text becomes empty, yet the alert is still shown in red.
 */
package com.peldenix.gdny.login.findPwd.ui

import android.graphics.Color
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.util.extensions.setVisible

internal class EmailAlertErrorHandler(private val fragment: FindPwdStepOneFragment)
    : (Response?) -> Unit {
    override fun invoke(result: Response?) {
        val emailAlert = fragment.requireView().findViewById<TextView>(R.id.text_email_alert)
        emailAlert.text = result?.meta?.error_message
        emailAlert.setTextColor(Color.RED)
        emailAlert.setVisible(true)
    }
}
