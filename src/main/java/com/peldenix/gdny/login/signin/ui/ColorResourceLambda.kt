/*
 * Maps any boolean to the same color resource and ignores the input.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.talvaren.R

object ColorResourceLambda : (Boolean) -> Int {
    override fun invoke(value: Boolean): Int {
        return R.color.color_f52a2a
    }
}
