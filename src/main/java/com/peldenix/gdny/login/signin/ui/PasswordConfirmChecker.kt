/*
 * Maps each after-text-change event of the confirm field to a triple of validity flag, message and
 * entered text by comparing it with the password field on the login-ID screen. The host's view
 * must exist, because requireView is called on every event.
 */
package com.peldenix.gdny.login.signin.ui

import android.widget.EditText
import com.peldenix.talvaren.R
import timber.log.Timber

class PasswordConfirmChecker(private val host: LoginIdFragment) : io.reactivex.functions.Function<com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent, Triple<Boolean, String, String>> {

    override fun apply(checkingPwd: com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent): Triple<Boolean, String, String> {
        Timber.d("InputChecker pwdDoubleCheck ${host.authType} - ${checkingPwd.view.text} : ${host.requireView().findViewById<EditText>(R.id.edit_pwd).text.toString()}")
        return when {
            // auth type 1 accepts the input without comparing it to the password field
            host.authType == 1 -> Triple(true, "", checkingPwd.view.text.toString())
            // The comparison is exact and untrimmed, so password "abc12345" with confirm "abc1234"
            // gives false, the wrong_pwd text and "abc1234". An empty confirm fails even when the
            // password field is also empty.
            checkingPwd.view.text.isNullOrEmpty() || checkingPwd.view.text.toString() != host.requireView().findViewById<EditText>(R.id.edit_pwd).text.toString() -> Triple(false, host.getString(R.string.wrong_pwd), checkingPwd.view.text.toString())
            else -> Triple(true, "", checkingPwd.view.text.toString())
        }
    }
}
