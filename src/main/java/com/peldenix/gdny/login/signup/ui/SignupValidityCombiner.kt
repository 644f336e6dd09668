package com.peldenix.gdny.login.signup.ui

import io.reactivex.functions.Function6

/**
 * Signup is valid only when all six field checks are true; any false disables it.
 */
internal object SignupValidityCombiner : Function6<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean> {

    override fun apply(
        t1: Boolean,
        t2: Boolean,
        t3: Boolean,
        t4: Boolean,
        t5: Boolean,
        t6: Boolean
    ): Boolean {
        return t1 && t2 && t3 && t4 && t5 && t6
    }
}
