/*
 * Endless-scroll hook that asks the view model for the next meet page as the list nears its end,
 * and stops once totalPage is reached.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener

class MeetScrollListener(private val recyclerView: RecyclerView,
                         layoutManager: LinearLayoutManager?,
                         private val fragment: ConsultingListFragment) : EndlessRecyclerViewScrollListener(layoutManager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        fragment.meetListViewModel.currentPage = page.toLong()

        // Example: page 2 with a total of 3 sets currentPage to 2, passes the check, increments it
        // to 3 and fetches page 3. Page 3 with the same total fetches nothing.
        if (fragment.meetListViewModel.currentPage < fragment.meetListViewModel.totalPage) {
            fragment.meetListViewModel.currentPage++
            fragment.meetListViewModel.fetchMeetList(fragment.userId, fragment.meetListViewModel.currentPage)
        }
    }
}
