/*
 * On each Unit event, asks the fragment's view model to fetch the bank account and shows the
 * invalid-amount toast if fetchBankAccount returns false; with no view model, nothing happens.
 */
package com.peldenix.gdny.cash

import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast
import io.reactivex.functions.Consumer

internal class BankAccountCheckConsumer(private val withdrawFragment: CashWithdrawFragment) : Consumer<Unit> {
    override fun accept(t: Unit) {
        withdrawFragment.viewModel?.let {
            if (!it.fetchBankAccount()) {
                withdrawFragment.showToast(R.string.invalid_cash_to_withdraw, 0)
            }
        }
    }

}
