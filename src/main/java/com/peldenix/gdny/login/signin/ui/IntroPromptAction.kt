/*
 * Callback that makes the LoginIntroActivity host show its parent authorize dialog.
 */
package com.peldenix.gdny.login.signin.ui

class IntroPromptAction (private val host: LoginIntroActivity) : Function0<Unit> {
    override fun invoke() {
        host.showParentAuthorizeDialog()
    }
}
