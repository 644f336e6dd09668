/*
 * On each change in search history, looks up the recent-search RecyclerView and hands it to the
 * activity for setup, together with the histories. A null list is passed on unchanged.
 */
package com.peldenix.gdny.subhome.lecture.ui

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.search.database.SearchHistory

class RecentSearchObserver(val activity : SubHomeLectureActivity): Observer<List<SearchHistory>> {
    override fun onChanged(searchHistories: List<SearchHistory>?) {
        activity.setupRecentSearchViewData(
                activity.findViewById<RecyclerView>(R.id.recyclerView_recent_search),
                searchHistories)
    }
}
