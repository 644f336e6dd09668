/*
 * Adapts CashHistoryViewModel.loadHistory to a switchMap function, so each new triple of spinner
 * indices yields a freshly built paged history LiveData. A null input throws.
 */
package com.peldenix.gdny.cash.billing

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.peldenix.gdny.cash.data.CashHistory

internal class HistorySwitchMapper(private val viewModel: CashHistoryViewModel) :
    Function<Triple<Int, Int, Int>, LiveData<PagedList<CashHistory>>> {

    override fun apply(input: Triple<Int, Int, Int>?) =
        viewModel.loadHistory(input!!)
}
