/*
 * Rx consumer that turns a GDPR standard result into one of three navigation paths on
 * LoginIdFragment.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.login.model.GdprStandardResponse
import io.reactivex.functions.Consumer

// Handles the GDPR standard result and decides where to navigate
class GdprStandardConsumer2<T : Any>(
    private val fragment: LoginIdFragment
) : Consumer<GdprStandardResponse> {
    override fun accept(response: GdprStandardResponse) {
        // A null result or minor yields 0, which skips the age popup.
        val minorAge = response.result?.minor?.toInt() ?: 0
        val optValueNullable = response.result?.opt
        // Comma-separated terms such as "a,b" become [a, b]; null stays null.
        val terms = response.result?.terms?.split(",")
        if (minorAge > 0) {
            fragment.checkAgePopup(minorAge.toString(), optValueNullable, terms)
        } else {
            // Only an exact "in" opens step two; null or any other opt value leads to global
            // sign-up.
            if (optValueNullable == "in") {
                fragment.goToGdprStepTwoFragment(terms)
            } else {
                fragment.signUpGlobal(referralEmail = terms)
            }
        }
    }
}
