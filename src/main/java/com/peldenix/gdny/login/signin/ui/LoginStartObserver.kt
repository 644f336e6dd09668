/*
 * Moves the fragment to step two whenever the flag is true; false does nothing.
 */
package com.peldenix.gdny.login.signin.ui

import androidx.lifecycle.Observer

internal class LoginStartObserver(private val view: FacebookStepOneFragment) : Observer<Boolean> {
    override fun onChanged(loginStart: Boolean) {
        if (loginStart) view.moveToStepTwo()
    }
}
