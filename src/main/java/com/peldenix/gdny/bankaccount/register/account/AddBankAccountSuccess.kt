/*
 * Success handler for the add-account request that publishes the submitted account details as the
 * view model's current bank account.
 */
package com.peldenix.gdny.bankaccount.register.account

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.model.Bank
import com.peldenix.gdny.repository.legacy.model.Settlement
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class AddBankAccountSuccess(private val viewModel: BankAccountViewModel, private val uniqueId1: String, private val uniqueId2: String, private val name: String, private val bank: Bank, private val accountNumber: String, private val incomeType: String) : Consumer<Response> {
    override fun accept(t: Response) {
        Timber.d("updateBankAccount $t")
        // The server response is only logged; the posted Settlement is rebuilt from the values
        // captured when the request was made, not read from the reply.
        viewModel._bankAccount.postValue(Settlement(resident_no_1 = uniqueId1, resident_no_2 = uniqueId2, name = name, bank = bank, account_no = accountNumber, income_type = incomeType))
    }
}
