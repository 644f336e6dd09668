/*
 * Color chooser that returns R.color.color_f52a2a for both true and false.
 */
package com.peldenix.gdny.login.signup.ui

import com.peldenix.talvaren.R

object ErrorColorSelector : Function1<Boolean, Int> {
    override fun invoke(isValid: Boolean)
            = R.color.color_f52a2a
}
