/*
 * Returns true only for six-character input: "12345" gives false and "123456" gives true.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Function

object AuthLengthPredicate : Function<CharSequence, Boolean> {
    override fun apply(auth: CharSequence): Boolean {
        return auth.length == 6
    }
}
