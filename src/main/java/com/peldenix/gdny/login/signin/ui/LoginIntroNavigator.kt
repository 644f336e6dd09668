/*
 * Picks the next sign-up step: a Korean system status shows the parent authorization dialog,
 * otherwise LoginActivity starts for a result with the GDPR type, age, token and sign-up model.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.login.model.SignupSendModel
import com.peldenix.gdny.util.SystemStatus

internal class LoginIntroNavigator(
    private val activity: LoginIntroActivity,
    private val gdprType: GdprType,
    private val type: String,
    private val age: String,
    private val signUpModel: SignupSendModel?
) : () -> Unit {

    /**
     * Invoking the object and calling navigate do the same thing.
     */
    override fun invoke() {
        navigate()
    }

    fun navigate() {
        if (SystemStatus.isKorean()) {
            activity.showParentAuthorizeDialog()
        } else {
            with(activity) {
                // The ID token is read from the activity at the moment of navigation.
                val idToken = idToken
                // Starts LoginActivity with auth type 5 and REQUEST_SIGN_UP; results are matched
                // on it.
                startActivityForResult(
                    newIntentLoginActivity(
                        5,
                        age = age,
                        gdprType = gdprType,
                        token = idToken,
                        type = type,
                        model = signUpModel
                    ),
                    REQUEST_SIGN_UP
                )
            }
        }
    }
}
