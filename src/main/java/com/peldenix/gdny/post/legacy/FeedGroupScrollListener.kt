/*
 * Turns end-of-list scroll events into next-page loads for FeedGroupActivity.
 */
package com.peldenix.gdny.post.legacy

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener
import timber.log.Timber

class FeedGroupScrollListener(private val activity: FeedGroupActivity, manager: LinearLayoutManager) : EndlessRecyclerViewScrollListener(manager) {
    override fun onLoadMore(current_page: Int, totalPage: Int, view: RecyclerView) {
        Timber.d("SearchUsersFragment current=${current_page}, totalPage=${activity.totalPage}")

        // Syncs the activity's page with the listener's count, then loads page + 1 only while
        // below totalPage; for example, page 2 of 3 loads page 3, and page 3 of 3 loads nothing.
        activity.page = current_page.toLong()
        if(activity.page < activity.totalPage) {
            activity.page += 1
            activity.loadJoinedChannels(activity.page)
        }
    }
}
