/*
 * Accepts any balance response, null included, and discards it without side effects.
 */
package com.peldenix.gdny.cash.billing

import com.peldenix.gdny.repository.billing.model.BillsVirtualCurrencyBalanceResponse
import io.reactivex.functions.Consumer

internal object NoOpBalanceConsumer : Consumer<BillsVirtualCurrencyBalanceResponse> {
    override fun accept(response: BillsVirtualCurrencyBalanceResponse?) =
        Unit
}
