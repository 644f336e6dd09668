/*
 * Posts the usable virtual currency from a balance response as CashWithdrawViewModel's maximum
 * withdrawable amount. It falls back to 0 when the response, its result or the field is null.
 */
package com.peldenix.gdny.cash.billing

import com.peldenix.gdny.repository.billing.model.BillsVirtualCurrencyBalanceResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class WithdrawableCashConsumer(private val owner: CashWithdrawViewModel) :
    Consumer<BillsVirtualCurrencyBalanceResponse> {

    override fun accept(response: BillsVirtualCurrencyBalanceResponse?) {
        Timber.d("fetchWithdrawableCash $response")
        owner._maxWithdrawableCash.postValue(
            response?.result?.usable_virtual_currency ?: 0
        )
    }
}
