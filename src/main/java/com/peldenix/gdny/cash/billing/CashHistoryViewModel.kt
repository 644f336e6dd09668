/*
 * Serves the cash history screen: the holding-cash summary, plus a paged history list that is
 * rebuilt whenever the spinner selections change. onChangedSpinners posts a triple of spinner
 * indices. switchMap then calls loadHistory through HistorySwitchMapper, which maps the indices to
 * a HistoryQuery and builds a new LivePagedList over a fresh data-source factory. The previous
 * factory is kept so that it can be cleared before the next one replaces it.
 */
package com.peldenix.gdny.cash.billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import com.peldenix.gdny.cash.data.CashHistory
import com.peldenix.gdny.cash.data.CashHistoryDataSourceFactory
import com.peldenix.gdny.cash.data.HoldingCash
import com.peldenix.gdny.repository.billing.BillingRepository
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import java.util.Calendar
import javax.inject.Inject

class CashHistoryViewModel @Inject constructor(
    private val billingRepository: BillingRepository
) : BaseViewModel() {
    /**
     * Exposed as read-only LiveData. fetchHoldingCash casts it back to MutableLiveData in order to
     * post.
     */
    val holdingCash: LiveData<HoldingCash> = MutableLiveData<HoldingCash>()

    private var dataSource: CashHistoryDataSourceFactory? = null

    data class HistoryQuery(val type: String?, val beginAt: Long, val orderBy: String)

    private val indices = MutableLiveData<Triple<Int, Int, Int>>()

    val history = Transformations.switchMap(indices, HistorySwitchMapper(this))

    fun fetchHoldingCash() {
        /**
         * Missing result fields become 0. Errors are only logged by FetchHoldingCashErrorConsumer,
         * so holdingCash keeps its last value.
         */
        compositeDisposable += billingRepository.fetchHoldingCash()
            .compose(createObservableTransformer())
            .subscribe(
                Consumer { (holdingCash as MutableLiveData<HoldingCash>).postValue(it.result.let { r -> HoldingCash(r?.total_balance_amount ?: 0, r?.spend_prize_amount ?: 0, r?.expired_virtual_currency_within_days ?: 0) }) },
                FetchHoldingCashErrorConsumer
            )
    }

    fun onChangedSpinners(indices: Triple<Int, Int, Int>) = this.indices.postValue(indices)

    // trigger on indices LiveData change
    internal fun loadHistory(indices: Triple<Int, Int, Int>): LiveData<PagedList<CashHistory>> {
        // Clears the factory built for the previous selection before a new one is created.
        dataSource?.clear()

        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .setPageSize(10)
            .build()

        // Index 0, or any index not listed, means no type filter.
        val type = when (indices.first) {
            1 -> "EVENT"
            2 -> "RCPT-PRIZE"
            3 -> "RCPT-RTN"
            4 -> "RCPT-SCHOL"
            5 -> "ENTRY-FEE"
            6 -> "WITHDRAWAL"
            else -> null
        }

        val cal = Calendar.getInstance()

        // Sets the start of the window, counted back from the current time. Index 1 goes back six
        // months, index 2 three months, and anything else one month. For example, index 2 makes
        // beginAt three months before now.
        when (indices.second) {
            1 -> cal.add(Calendar.MONTH, -6)
            2 -> cal.add(Calendar.MONTH, -3)
            else -> cal.add(Calendar.MONTH, -1)
        }

        val beginAt = cal.timeInMillis
        // Only index 1 sorts descending; 0 and every other value sort ascending.
        val orderBy = if (indices.third == 1) "DESC" else "ASC"

        // The factory is stored in dataSource before the builder uses it, so the next loadHistory
        // call can clear it.
        return LivePagedListBuilder(
            CashHistoryDataSourceFactory(
                HistoryQuery(type, beginAt, orderBy),
                billingRepository,
                createObservableTransformer()
            ).also { dataSource = it },
            config
        ).build()
    }
}
