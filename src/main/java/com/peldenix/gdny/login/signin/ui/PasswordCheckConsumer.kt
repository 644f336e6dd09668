/*
 * Applies the combined input check to the fragment's done button and alert text, adding a
 * password-confirmation match when authType is 0.
 */
package com.peldenix.gdny.login.signin.ui

import android.widget.EditText
import android.widget.TextView
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer
import timber.log.Timber

class PasswordCheckConsumer(private val fragment: LoginIdFragment) : Consumer<Triple<Boolean, String, String>> {
    override fun accept(t: Triple<Boolean, String, String>) {
        t.let {
            Timber.d("InputChecker end $it")
            // For authType 0 the two password fields are compared directly from the views; when
            // they match, the combined result is used as is, with the warning flag set when
            // invalid.
            if(fragment.authType == 0){
                if(fragment.requireView().findViewById<EditText>(R.id.edit_pwd).text.toString() == fragment.requireView()
                        .findViewById<EditText>(R.id.edit_pwd_confirm).text.toString()){
                    fragment.requireView().findViewById<TextView>(R.id.tv_auth_done).setEnabled(it.first)
                    fragment.setTextWithWarning(fragment.requireView().findViewById<TextView>(R.id.tv_alert), it.second, !(it.first))
                }else{
                    fragment.requireView().findViewById<TextView>(R.id.tv_auth_done).setEnabled(false)
                    fragment.setTextWithWarning(fragment.requireView().findViewById<TextView>(R.id.tv_alert), fragment.getString(
                        R.string.wrong_pwd), false)
                }
            } else{
                fragment.requireView().findViewById<TextView>(R.id.tv_auth_done).setEnabled(it.first)
                fragment.setTextWithWarning(fragment.requireView().findViewById<TextView>(R.id.tv_alert), it.second, !(it.first))
            }
        }
    }
}
