/*
 * Success handler that posts the bank list from the response; when the result or its list is null,
 * nothing is posted and the previous list stays.
 */
package com.peldenix.gdny.bankaccount.register.account

import com.peldenix.gdny.repository.legacy.model.BankListResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class FetchBanksSuccess(private val viewModel: BankAccountViewModel) : Consumer<BankListResponse> {
    override fun accept(t: BankListResponse) {
        Timber.d("fetchBanks $t")
        t.result?.bank_list?.let { viewModel._banks.postValue(it) }
    }
}
