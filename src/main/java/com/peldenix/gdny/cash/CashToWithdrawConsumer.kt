/*
 * Passes each emitted amount to the fragment's view model, which must be non-null whenever a value
 * arrives.
 */
package com.peldenix.gdny.cash

import io.reactivex.functions.Consumer

class CashToWithdrawConsumer(
    private val fragment: CashWithdrawFragment
): Consumer<Long> {
    override fun accept(cashToWithdraw: Long) {
        fragment.viewModel!!.updateCashToWithdraw(cashToWithdraw)
    }
}
