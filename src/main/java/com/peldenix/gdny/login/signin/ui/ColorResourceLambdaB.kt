/*
 * Returns one fixed color resource id whatever boolean it receives.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.talvaren.R

object ColorResourceLambdaB : (Boolean) -> Int {
    override fun invoke(value: Boolean): Int {
        return R.color.color_f52a2a
    }
}
