/*
 * Consumer that sets the sign-up button's enabled state from each emitted Boolean. The host's view
 * must exist when a value arrives, or requireView throws.
 */
package com.peldenix.gdny.login.signin.ui

import android.widget.Button
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

class SignUpButtonBinder(private val host: GdprStepTwoFragment) : Consumer<Boolean> {
    override fun accept(enabled: Boolean) {
        host.requireView().findViewById<Button>(R.id.button_sign_up).isEnabled = enabled
    }
}
