/*
 * Callback with no arguments that runs the fragment's sendAuthNum2() each time it is invoked.
 */
package com.peldenix.gdny.login.signup.ui

class RefreshAction(private val fragment: SignupFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.sendAuthNum2()
    }
}
