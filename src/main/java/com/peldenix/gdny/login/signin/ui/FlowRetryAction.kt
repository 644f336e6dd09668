/*
 * Callback that makes the LoginIdFragment host show its terms guide.
 */
package com.peldenix.gdny.login.signin.ui

class FlowRetryAction(private val host: LoginIdFragment) : Function0<Unit> {
    override fun invoke() {
        host.showTermsGuide()
    }
}
