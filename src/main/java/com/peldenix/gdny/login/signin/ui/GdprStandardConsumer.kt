/*
 * Turns a GDPR standard response into the next sign-up step on LoginIntroActivity, passing the
 * four constructor strings through.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.login.model.GdprStandardResponse
import com.peldenix.gdny.repository.login.model.SignupSendModel
import io.reactivex.functions.Consumer

class GdprStandardConsumer(private val host: LoginIntroActivity, private val first: String,
                           private val second: String, private val third: String,
                           private val fourth: String) : Consumer<GdprStandardResponse> {
    override fun accept(response: GdprStandardResponse?) {
        // A missing minor value counts as 0, a non-numeric one makes toInt throw
        // NumberFormatException, and a null response throws.
        val minor =  response!!.result?.minor?.toInt() ?: 0
        // Only the exact string "in" selects opt-in; null or any other value gives opt-out.
        val type = if(response?.result?.opt == "in") GdprType.OPT_IN else GdprType.OPT_OUT
        // A positive minor age such as 16 shows the age-limit dialog with "16", whatever the opt
        // type; terms are split on commas, or left empty when absent.
        if(minor >0) {
            host.showAgeLimitDialog(minor.toString(), type, first, SignupSendModel(first, second, third, "", fourth, "", (response?.result?.terms?.split(",") ?: emptyList())))
        } else {
            // With no age limit, opt-in goes to step two and opt-out signs up by email directly.
            when(type) {
                GdprType.OPT_IN -> host.goToGdprStepTwoFragment(SignupSendModel(first, second, third, "", fourth, "", (response?.result?.terms?.split(",") ?: emptyList())))
                GdprType.OPT_OUT -> host.signUpWithEmail(first, second, third, fourth)
            }
        }
    }
}
