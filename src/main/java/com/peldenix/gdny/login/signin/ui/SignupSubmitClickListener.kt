/*
 * Sends the global signup request: with a stored signup model its type, unique value, email and
 * name are used; otherwise the email serves as both unique value and email, and termsArr is split
 * on commas, "a,b" becoming [a, b].
 */
package com.peldenix.gdny.login.signin.ui

import android.view.View
import com.peldenix.gdny.repository.login.model.SignupSendModel

class SignupSubmitClickListener(private val fragment: GdprStepTwoFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if(fragment.signupSendModel != null)
            fragment.requestGlobalSignUp(fragment.agentCd,
                fragment.signupSendModel?.type,
                fragment.signupSendModel?.unique_value,
                fragment.signupSendModel?.email,
                fragment.signupSendModel?.name) //signup 요청
        else (fragment.requestGlobalSignUp(fragment.agentCd,
            null,
            fragment.email,
            fragment.email,
            null,
            fragment.termsArr?.split(","))) //signup 요청
    }
}
