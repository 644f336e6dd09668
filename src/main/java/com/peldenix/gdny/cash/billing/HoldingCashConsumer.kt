/*
 * Writes the total balance from a balance response into CashWithdrawViewModel's holding cash. It
 * posts 0 when the response, its result or the amount is null.
 */
package com.peldenix.gdny.cash.billing

import com.peldenix.gdny.repository.billing.model.BillsVirtualCurrencyBalanceResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class HoldingCashConsumer(private val owner: CashWithdrawViewModel) :
    Consumer<BillsVirtualCurrencyBalanceResponse> {

    override fun accept(response: BillsVirtualCurrencyBalanceResponse?) {
        Timber.d("fetchHoldingCash $response")
        owner._holdingCash.postValue(response?.result?.total_balance_amount ?: 0)
    }
}
