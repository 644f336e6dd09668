/*
 * Returns the same color resource for any Boolean, ignoring the argument.
 */
package com.peldenix.gdny.login.findPwd.ui

import com.peldenix.talvaren.R

object ErrorColorWhenFalse : (Boolean) -> Int
{
    override fun invoke(isError: Boolean) : Int{
        return R.color.color_f52a2a
    }
}
