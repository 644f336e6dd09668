/*
 * Submits the intro sign-up model by GDPR type: OPT_OUT signs up by email, and any other type
 * opens GDPR step two.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.login.model.SignupSendModel

internal class SignupSubmitAction(
    private val activity: LoginIntroActivity,
    private val model: SignupSendModel?,
    private val gdprType: GdprType
) : () -> Unit {

    override fun invoke() {
        submit()
    }

    fun submit() {
        // A null model makes the call do nothing.
        model?.let {
            if (gdprType == GdprType.OPT_OUT) {
                // A null type is sent as an empty string.
                activity.signUpWithEmail(
                    it.type ?: "",
                    it.unique_value,
                    it.email,
                    it.name,
                    it.ter_arr
                )
            } else {
                activity.goToGdprStepTwoFragment(it)
            }
        }
    }
}
