/*
 * Passes each paged cash history list from the view model to the fragment's adapter through
 * submitList; a null list is passed on unchanged.
 */
package com.peldenix.gdny.cash

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.peldenix.gdny.cash.data.CashHistory

internal class HistoryObserver(private val fragment: CashHistoryFragment) : Observer<PagedList<CashHistory>> {
    override fun onChanged(list: PagedList<CashHistory>?) {
        fragment.adapter.submitList(list)
    }
}
