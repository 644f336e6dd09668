/*
 * Loads cash history page by page for the paging library. The first load asks for page 1, and each
 * later load asks for the key that the previous result handed back. The success consumers turn
 * each response into rows and pick the next key. Every request uses the query's type, start time
 * and order, with the current time as its end, and runs through the given transformer.
 * Subscriptions collect in one CompositeDisposable, which clear() drops.
 */
package com.peldenix.gdny.cash.data

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.cash.billing.CashHistoryViewModel
import com.peldenix.gdny.repository.billing.BillingRepository
import com.peldenix.gdny.repository.billing.model.BillsResponse
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class CashHistoryDataSource(
    private val query: CashHistoryViewModel.HistoryQuery,
    private val repository: BillingRepository,
    private val transformer: ObservableTransformer<BillsResponse, BillsResponse>
): PageKeyedDataSource<Long, CashHistory>() {
    companion object {
        const val PAGE_SIZE = 10L
    }

    val disposable = CompositeDisposable()

    fun clear() = disposable.clear()

    /**
     * The initial load hands back no previous key, so nothing is ever loaded before the first
     * page.
     */
    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, CashHistory>) {
        // SKIP
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, CashHistory>) {
        disposable += repository.fetchCashHistory(
            null,
            null,
            query.type,
            query.beginAt,
            System.currentTimeMillis(),
            query.orderBy,
            params.key,
            PAGE_SIZE
        )
            .compose(transformer)
            .subscribe(CashHistoryAfterSuccessConsumer(params.key, callback), CashHistoryAfterErrorConsumer)
    }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, CashHistory>) {
        disposable += repository.fetchCashHistory(
            null,
            null,
            query.type,
            query.beginAt,
            System.currentTimeMillis(),
            query.orderBy,
            1L,
            PAGE_SIZE
        )
            .compose(transformer)
            .subscribe(CashHistoryInitialSuccessConsumer(1L, callback), CashHistoryInitialErrorConsumer)
    }
}
