/*
 * Emits true when the typed authentication code has at least one character, so it can act as the
 * "code entered" flag among the signup checks.
 */
package com.peldenix.gdny.login.signup.ui

import io.reactivex.functions.Function

internal object AuthNotEmptyPredicate : Function<CharSequence, Boolean> {

    override fun apply(auth: CharSequence): Boolean {
        return auth.isNotEmpty()
    }
}
