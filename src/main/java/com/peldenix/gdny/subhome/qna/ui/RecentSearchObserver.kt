/*
 * Pushes each new search history list from LiveData into the activity's recent search list view,
 * redrawing it through setupRecentSearchViewData on every change.
 */
package com.peldenix.gdny.subhome.qna.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.search.database.SearchHistory
import kotlinx.android.synthetic.main.activity_subhome_qna.*

internal class RecentSearchObserver(
        private val activity: SubHomeQnaActivity
) : Observer<List<SearchHistory>> {

    override fun onChanged(resultData: List<SearchHistory>) {
        activity.setupRecentSearchViewData(activity.recyclerView_recent_search, resultData)

    }
}
