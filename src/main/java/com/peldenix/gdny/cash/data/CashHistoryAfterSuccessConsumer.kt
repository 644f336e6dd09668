package com.peldenix.gdny.cash.data

import com.peldenix.gdny.repository.billing.model.BillsResponse
import f.a.d.g_2

/**
 * Accepts the response without using it.
 */
object CashHistoryAfterSuccessConsumer: g_2<BillsResponse> {
    override fun accept(t: BillsResponse) {
        /* no op */
    }
}
