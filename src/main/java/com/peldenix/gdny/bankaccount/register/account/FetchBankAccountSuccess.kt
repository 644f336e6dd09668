/*
 * Success handler that posts the response's settlement as the view model's current bank account,
 * replacing any earlier value.
 */
package com.peldenix.gdny.bankaccount.register.account

import com.peldenix.gdny.repository.legacy.model.SettlementInfoResponse
import io.reactivex.functions.Consumer

internal class FetchBankAccountSuccess(private val viewModel: BankAccountViewModel) : Consumer<SettlementInfoResponse> {
    override fun accept(t: SettlementInfoResponse) {
        viewModel._bankAccount.postValue(t.settlement)
    }
}
