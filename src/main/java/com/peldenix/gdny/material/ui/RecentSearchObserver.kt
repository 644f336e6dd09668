/*
 * Hands each new search history list, possibly null, to the activity together with the
 * recent-search RecyclerView, which is looked up again on every change.
 */
package com.peldenix.gdny.material.ui

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.search.database.SearchHistory

class RecentSearchObserver(private val activity: SubHomeMaterialActivity): Observer<List<SearchHistory>> {

    override fun onChanged(value: List<SearchHistory>?) {
        val recyclerView = activity.findViewById<RecyclerView>(R.id.recyclerView_recent_search)
        activity.setupRecentSearchViewData(recyclerView, value)
    }
}
