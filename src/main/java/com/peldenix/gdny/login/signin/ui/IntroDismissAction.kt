/*
 * Callback that makes the LoginIntroActivity host open its auth web view.
 */
package com.peldenix.gdny.login.signin.ui

class IntroDismissAction(private val host: LoginIntroActivity) : Function0<Unit> {
    override fun invoke() {
        host.openAuthWebView()
    }
}
