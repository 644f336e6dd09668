/*
 * Continues sign-up on LoginIdFragment: key "in" goes to GDPR step two with the terms, and any
 * other key, null included, signs up globally.
 */
package com.peldenix.gdny.login.signin.ui

class GdprStepDispatcher (private val host: LoginIdFragment, private val key: String?, private val terms: List<String>?) : Function0<Unit> {
    override fun invoke() {
        if(key == "in") {
            host.goToGdprStepTwoFragment(terms)
        } else {
            host.signUpGlobal(referralEmail = terms)
        }
    }
}
