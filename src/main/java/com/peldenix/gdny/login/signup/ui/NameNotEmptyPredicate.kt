/*
 * Emits true when the name field is not empty, which is the signup form's only name check.
 */
package com.peldenix.gdny.login.signup.ui

import io.reactivex.functions.Function

internal object NameNotEmptyPredicate : Function<CharSequence, Boolean> {

    override fun apply(name: CharSequence): Boolean {
        return name.isNotEmpty()
    }
}
