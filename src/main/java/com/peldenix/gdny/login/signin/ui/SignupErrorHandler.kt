/*
 * Handles a failed signup response: code -1013 routes to a further sign-in step by payload email,
 * and any error message is toasted.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.login.model.SignupSendModel
import com.peldenix.gdny.util.extensions.showToast
import timber.log.Timber

class SignupErrorHandler(private val activity: LoginIntroActivity, private val signupType: String, private val signupName: String) : (Response?) -> Unit {
    override fun invoke(response: Response?) {
        val errorpayload = response?.meta?.error_payload
        // Only "-1013" is handled; a null response, meta, payload or email skips it.
        when(response?.meta?.error_code){
            "-1013" ->{
                errorpayload?.let {
                    errorpayload.email?.let { email ->
                        if(email.isEmpty()){
                            activity.startActivityForResult(
                                activity.newIntentForSignInFacebookActivity(errorpayload.uniqueID, errorpayload.response),
                                SIGN_IN_FOR_FACEBOOK)
                        }else {
                            // With an email, the signup model is stored on the activity before the
                            // locale request, whose first two arguments fall back to empty strings
                            // when null.
                            activity.sendModel = SignupSendModel(
                                signupType, errorpayload.uniqueID, errorpayload.email,
                                "", signupName, "", emptyList()
                            )
                            Timber.d("ppppp $signupName");
                            activity.requestLocaleStandard(errorpayload.uniqueID ?: "", errorpayload.response ?: "",
                            errorpayload.uniqueID, errorpayload.email, errorpayload.fullname)
                        }
                    }
                }
            }
        }
        // Runs for every response, so a -1013 case can both navigate and toast.
        if(response?.meta?.error_message?.isNotEmpty() == true) {
            activity.showToast(response?.meta?.error_message)
        }
    }
}
