/*
 * Logs the fetched virtual currency balance and posts it to the view model's _questCash. postValue
 * can be called off the main thread, and observers receive the value on it.
 */
package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.repository.billing.model.BillsVirtualCurrencyBalanceResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal  class QuestCashSuccessConsumer(private val viewModel: MyPageViewModel) : Consumer<BillsVirtualCurrencyBalanceResponse> {
    override fun accept(response: BillsVirtualCurrencyBalanceResponse) {
        Timber.d("requestQuestCash $response")
        viewModel._questCash.postValue(response)
    }
}
