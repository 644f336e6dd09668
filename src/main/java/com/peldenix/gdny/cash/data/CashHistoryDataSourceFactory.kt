/*
 * Creates the cash history data source and keeps the latest one, so clear() and invalidate() act
 * on the source currently in use. Invalidating lets paging build a fresh source through create(),
 * which then replaces the kept reference.
 */
package com.peldenix.gdny.cash.data

import androidx.paging.DataSource
import com.peldenix.gdny.cash.billing.CashHistoryViewModel
import com.peldenix.gdny.repository.billing.BillingRepository
import com.peldenix.gdny.repository.billing.model.BillsResponse
import io.reactivex.ObservableTransformer

class CashHistoryDataSourceFactory(
    private val query: CashHistoryViewModel.HistoryQuery,
    private val repository: BillingRepository,
    private val transformer: ObservableTransformer<BillsResponse, BillsResponse>
): DataSource.Factory<Long, CashHistory>() {
    private var dataSource: CashHistoryDataSource? = null

    fun clear() {
        dataSource?.clear()
    }

    override fun create(): DataSource<Long, CashHistory> {
        return CashHistoryDataSource(query, repository, transformer).also { ds ->
            dataSource = ds
        }
    }

    fun invalidate() {
        dataSource?.invalidate()
    }
}
