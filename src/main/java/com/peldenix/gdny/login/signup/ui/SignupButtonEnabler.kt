/*
 * Applies each combined validity value to the signup button's enabled state.
 */
package com.peldenix.gdny.login.signup.ui

import android.widget.Button
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

internal class SignupButtonEnabler(private val fragment: SignupFragment) : Consumer<Boolean> {

    override fun accept(b: Boolean) {
        // The value is dropped without error when the view or button is gone.
        fragment.view?.findViewById<Button>(R.id.button_signup)?.run {
            isEnabled = b
        }
    }
}
