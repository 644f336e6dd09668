/*
 * Combines four Boolean inputs into one that is true only when all four are true.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Function4
import timber.log.Timber

object FourBooleanCombiner : Function4<Boolean, Boolean, Boolean, Boolean, Boolean> {
    override fun apply(t1: Boolean, t2: Boolean, t3: Boolean, t4: Boolean): Boolean {
        // Each call logs all four inputs before combining them.
        Timber.d("reuslt $t1 $t2 $t3 $t4")
        return t1 && t2 && t3 && t4
    }
}
