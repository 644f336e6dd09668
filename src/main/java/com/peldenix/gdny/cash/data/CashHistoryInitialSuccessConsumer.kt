package com.peldenix.gdny.cash.data

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.billing.model.BillsCashHistoryResponse
import com.peldenix.gdny.repository.billing.model.BillsResponse
import io.reactivex.functions.Consumer

/**
 * Hands the first page's rows to the paging callback.
 */
class CashHistoryInitialSuccessConsumer(private val page: Long, private val callback: PageKeyedDataSource.LoadInitialCallback<Long, CashHistory>): Consumer<BillsResponse> {
    override fun accept(t: BillsResponse) {
        val rows = (t as? BillsCashHistoryResponse)?.result?.list.orEmpty()
            .map { CashHistory(it.id ?: 0L, it.amount ?: 0L, it.created_at ?: 0L, it.transaction_type, it.description, it.balance_amount ?: 0L) }
        // A full page may have a next one; a shorter one is the last.
        val next = if (rows.size >= CashHistoryDataSource.PAGE_SIZE) page + 1 else null
        callback.onResult(rows, null, next)
    }
}
