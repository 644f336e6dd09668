/*
 * Callback that makes the LoginIntroActivity host show its privacy dialog.
 */
package com.peldenix.gdny.login.signin.ui

class IntroStarter (private val host: LoginIntroActivity) : Function0<Unit> {
    override fun invoke() {
        host.showPrivacyDialog()
    }
}
