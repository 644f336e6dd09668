/*
 * Handles a failed bank-account fetch for CashWithdrawViewModel. It logs the error and posts a
 * BankAccount that carries only the prompt to enter account info, with all other fields empty.
 */
package com.peldenix.gdny.cash.billing

import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class BankAccountErrorConsumer(private val owner: CashWithdrawViewModel) :
    Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        Timber.e("error fetchBankAccount $e")
        owner._bankAccount.postValue(
            CashWithdrawViewModel.BankAccount(
                message = R.string.dialog_first_input_account_info
            )
        )
    }
}
