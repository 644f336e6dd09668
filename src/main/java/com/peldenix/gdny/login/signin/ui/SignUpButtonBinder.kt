package com.peldenix.gdny.login.signin.ui

import android.widget.Button
import com.peldenix.talvaren.R.id as ViewIds
import io.reactivex.functions.Consumer

/**
 * Enables the sign-up button to match each emitted validity flag.
 */
class SignUpButtonBinder(private val host: GdprStepTwoFragment) : Consumer<Boolean> {
    override fun accept(enabled: Boolean) {
        host.requireView().findViewById<Button>(ViewIds.button_sign_up).isEnabled = enabled
    }
}
