/*
 * Maps any Boolean to the white color resource, so the input never changes the result.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.talvaren.R

object WhiteColorProvider : (Boolean) -> Int {
    override fun invoke(value: Boolean): Int {
        return R.color.white
    }
}
