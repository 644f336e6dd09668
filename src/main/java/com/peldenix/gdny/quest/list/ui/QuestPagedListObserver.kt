package com.peldenix.gdny.quest.list.ui

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Channel

/**
 * Submits the new paged list to the adapter and stops the refresh indicator.
 */
class QuestPagedListObserver<in T>(private val fragment: QuestListFragment) : Observer<androidx.paging.PagedList<Channel>?> {
    /**
     * Submitting the list replaces the adapter's paged content. The refresh spinner is always
     * cleared, even when item is null.
     */
    override fun onChanged(item: androidx.paging.PagedList<Channel>?) {
        (fragment.questListAdapter.submitList(item))
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.layout_swipe).isRefreshing = false
    }
}
