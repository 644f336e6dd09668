/*
 * Loads more of the following list as the RecyclerView nears its end, storing the page number in
 * FollowingActivity and asking it to fetch the next page.
 */
package com.peldenix.gdny.mypage.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener
import timber.log.Timber

class FollowingEndlessScrollListener(
    private val activity: FollowingActivity,
    layoutManager: LinearLayoutManager
) : EndlessRecyclerViewScrollListener(
    layoutManager
) {
    override fun onLoadMore(current: Int, total: Int, view: RecyclerView?) {
        Timber.d("FollowingActivity current=$current, totalPage=${activity.initialPage}")

        activity.page = current.toLong()
        // The page only advances while below initialPage: current=2 with initialPage=5 loads page
        // 3, while current=5 leaves page at 5 and loads nothing.
        if ((current.toLong() < activity.initialPage)) {
            activity.page = activity.page + 1L
            activity.loadFollowing(activity.page)
        }
    }

}
