/*
 * Handles a successful balance fetch by posting the total balance amount into the view model's
 * holdingCash LiveData.
 */
package com.peldenix.gdny.quest.detail.viewmodel

import com.peldenix.gdny.repository.billing.model.BillsVirtualCurrencyBalanceResponse
import io.reactivex.functions.Consumer

internal class HoldingCashConsumer(private val viewModel: QuestViewModel) :
        Consumer<BillsVirtualCurrencyBalanceResponse?> {

    override fun accept(response: BillsVirtualCurrencyBalanceResponse?) {
        timber.log.Timber.d("fetchHoldingCash $response")
        // A null response, result or total_balance_amount posts 0 instead of null.
        viewModel.holdingCash.postValue(response?.result?.total_balance_amount ?: 0)
    }
}
