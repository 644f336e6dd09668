/*
 * True only when both strings are non-empty and equal; for example "" and "" give false.
 */
package com.peldenix.gdny.login.findPwd.ui

import io.reactivex.functions.BiFunction

object PasswordMatchCombiner : BiFunction<String, String, Boolean>
{
    override fun apply(t1: String, t2: String): Boolean {
        return (t1.length > 0 && t2.length > 0) && t1 == t2
    }

}
