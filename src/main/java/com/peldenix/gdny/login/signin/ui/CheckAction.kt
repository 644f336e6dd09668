/*
 * Callback that makes the LoginIdFragment host open its auth web view.
 */
package com.peldenix.gdny.login.signin.ui

class CheckAction(private val host: LoginIdFragment) : Function0<Unit> {
    override fun invoke() {
        host.openAuthWebView()
    }
}
