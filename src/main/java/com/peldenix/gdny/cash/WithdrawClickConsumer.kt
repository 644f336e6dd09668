/*
 * Runs the fragment's withdraw callback, which is empty after a no-argument construction.
 */
package com.peldenix.gdny.cash

import io.reactivex.functions.Consumer

internal class WithdrawClickConsumer(private val fragment: CashHistoryFragment) : Consumer<Unit> {
    override fun accept(t: Unit?) {
        fragment.onClickedCashWithdraw()
    }
}
