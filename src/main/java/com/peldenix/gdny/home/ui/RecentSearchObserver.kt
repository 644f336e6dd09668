/*
 * Passes each new search-history list, which may be null, to the fragment along with the
 * recent-search recycler view, and the fragment fills that view.
 */
package com.peldenix.gdny.home.ui

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.search.database.SearchHistory

class RecentSearchObserver(private val fragment: HomeFragment) : Observer<List<SearchHistory>> {

    override fun onChanged(searchHistories: List<SearchHistory>?) {
        val recyclerView = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView_recent_search)
        fragment.setupRecentSearchViewData(recyclerView,searchHistories)
    }
}
