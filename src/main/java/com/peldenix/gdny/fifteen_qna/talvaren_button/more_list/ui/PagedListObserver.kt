/*
 * Passes each paged list the view model emits to the activity's adapter via submitList, and does
 * nothing while the adapter is null.
 */
package com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.marketplace.model.MarketPlaceModel

internal class PagedListObserver(private val activity: SytaVikMoreListActivity) : Observer<PagedList<MarketPlaceModel>> {
    override fun onChanged(t: PagedList<MarketPlaceModel>?) {
        activity.adapter?.submitList(t)
    }
}
