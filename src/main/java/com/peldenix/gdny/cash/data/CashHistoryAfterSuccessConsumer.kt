package com.peldenix.gdny.cash.data

import com.peldenix.gdny.repository.billing.model.BillsResponse
import io.reactivex.functions.Consumer

/**
 * Accepts the response without using it.
 */
object CashHistoryAfterSuccessConsumer: Consumer<BillsResponse> {
    override fun accept(t: BillsResponse) {
        /* no op */
    }
}
