/*
 * Combines two Boolean values with logical AND, giving true only when both inputs are true.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.BiFunction

object BooleanAndCombiner : BiFunction<Boolean, Boolean, Boolean> {
    override fun apply(t1: Boolean, t2: Boolean): Boolean {
        return t1 && t2
    }
}
