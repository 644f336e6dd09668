/*
 * Callback that makes the LoginIdFragment host show its privacy guide.
 */
package com.peldenix.gdny.login.signin.ui

class IntroStarterAction (private val host: LoginIdFragment) : Function0<Unit> {
    override fun invoke() {
        host.showPrivacyGuide()
    }
}
