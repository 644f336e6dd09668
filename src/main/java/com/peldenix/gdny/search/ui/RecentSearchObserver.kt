package com.peldenix.gdny.search.ui

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.search.database.SearchHistory
import com.peldenix.talvaren.R

/**
 * Puts each list of recent keywords into the recent-search list under the search field.
 */
class RecentSearchObserver(private val activity: SearchActivity) : Observer<List<SearchHistory>> {
    override fun onChanged(value: List<SearchHistory>?) {
        val recyclerView = activity.findViewById<RecyclerView>(R.id.recyclerView_recent_search)
        activity.setupRecentSearchViewData(recyclerView, value)
    }
}
