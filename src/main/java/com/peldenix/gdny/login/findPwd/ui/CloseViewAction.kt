/*
 * Lets the step-two fragment close the find-password screen through its host; the cast throws if
 * that host is not FindPwdActivity.
 */
package com.peldenix.gdny.login.findPwd.ui

internal class CloseViewAction(private val fragment: FindPwdStepTwoFragment)
    : () -> Unit {
    override fun invoke() {
        (fragment.activity as FindPwdActivity).closeView()
    }
}
