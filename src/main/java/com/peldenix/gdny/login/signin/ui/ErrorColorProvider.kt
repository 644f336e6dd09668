/*
 * Maps any validity flag to the same color resource, ignoring its argument.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.talvaren.R

internal object ErrorColorProvider : (Boolean) -> Int {
    override fun invoke(valid: Boolean): Int {
        return R.color.color_f52a2a
    }
}
