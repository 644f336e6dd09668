/*
 * Rx BiFunction that combines two boolean streams into true only when both are true.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.BiFunction

object BooleanAndCombiner2 : BiFunction<Boolean, Boolean, Boolean> {
    override fun apply(t1: Boolean, t2: Boolean): Boolean {
        return t1 && t2
    }
}
