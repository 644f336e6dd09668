/*
 * Pushes each new paged channel list into the activity's adapter, then stops the swipe-refresh
 * spinner because the data has arrived. The spinner is stopped even when the adapter is null.
 */
package com.peldenix.gdny.quest.list.ui

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.paging.PagedList
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Channel

internal class ChannelListObserver(private val activity: QuestPopularListActivity) : Observer<PagedList<Channel>?> {
    override fun onChanged(pagedList: PagedList<Channel>?) {
        activity.questAdapter?.submitList(pagedList)
        activity.findViewById<SwipeRefreshLayout>(R.id.layout_swipe).isRefreshing = false
    }

}
