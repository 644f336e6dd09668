/*
 * Passes text events only once the withdraw fragment's viewModel is set; the text itself is
 * ignored.
 */
package com.peldenix.gdny.cash

import io.reactivex.functions.Predicate

internal class WithdrawReadyPredicate(private val validator: CashWithdrawFragment) : Predicate<CharSequence> {
    override fun test(t: CharSequence): Boolean {
        return validator.viewModel != null
    }
}
