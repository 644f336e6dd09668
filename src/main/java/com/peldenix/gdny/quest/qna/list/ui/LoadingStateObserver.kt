/*
 * Copies the view model's loading flag onto the swipe-refresh spinner, showing it while true.
 */
package com.peldenix.gdny.quest.qna.list.ui

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

class LoadingStateObserver(private val fragment: QuestQnaListFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        // requireView throws if the fragment has no view.
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).apply {
            this.isRefreshing = t
        }
    }
}
