/*
 * Combines six boolean field results into one, which is true only when all six are true.
 */
package com.peldenix.gdny.login.signup.ui

import io.reactivex.functions.Function6

internal object SignupValidityCombiner : Function6<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean> {

    /**
     * The arguments are positional, so the sources must be supplied in this exact order: ID,
     * password, name, phone, auth code, email.
     */
    override fun apply(
        idValid: Boolean,
        passwordValid: Boolean,
        nameValid: Boolean,
        phoneValid: Boolean,
        authNumEntered: Boolean,
        emailValid: Boolean
    ): Boolean {
        return idValid && passwordValid && nameValid && phoneValid && authNumEntered && emailValid
    }
}
