/*
 * Error handler for loading the stored account; it logs and posts null, so observers see that no
 * account is available.
 */
package com.peldenix.gdny.bankaccount.register.account

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class FetchBankAccountError(private val viewModel: BankAccountViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("error fetchBankAccount $t")
        viewModel._bankAccount.postValue(null)
    }
}
