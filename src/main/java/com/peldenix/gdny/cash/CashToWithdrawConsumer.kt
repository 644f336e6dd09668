package com.peldenix.gdny.cash

import f.a.d.g_2

/**
 * Forwards each amount emitted by the stream to the fragment's view model.
 */
class CashToWithdrawConsumer(
    private val fragment: CashWithdrawFragment
): g_2<Long> {
    override fun accept(cashToWithdraw: Long) {
        // Throws if the fragment's viewModel is still null when a value arrives.
        fragment.viewModel!!.updateCashToWithdraw(cashToWithdraw)
    }
}
