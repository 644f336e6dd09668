/*
 * Color chooser that returns R.color.button_ffffff_50 for both true and false.
 */
package com.peldenix.gdny.login.signup.ui

import com.peldenix.talvaren.R

object ButtonColorSelector : Function1<Boolean, Int> {
    override fun invoke(isMatched: Boolean)
            = R.color.button_ffffff_50
}
