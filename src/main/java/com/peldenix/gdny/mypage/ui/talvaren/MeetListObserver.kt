/*
 * Handles each new meet list from the view model. It stops the swipe-refresh spinner, then
 * replaces the adapter contents when the view model is on page 1, or appends them for any later
 * page.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.profile.model.Meet

internal class MeetListObserver(private val fragment: ConsultingListFragment) : Observer<List<Meet>> {
    override fun onChanged(meets: List<Meet>) {
        // requireView throws IllegalStateException if the fragment's view no longer exists when a
        // list arrives.
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).apply { isRefreshing = false }

        // The filtered and sorted list is not used; the adapter receives the full list.
        meets
                .filter { it.publish == true }
                .sortedWith(MeetViewCountComparator())

        // currentPage was set before the request, so 1 here means a fresh load. For example,
        // results for page 3 are appended after the rows already shown.
        if (fragment.meetListViewModel.currentPage == 1L) {
            fragment.consultingAdapter?.setData(meets)
        } else {
            fragment.consultingAdapter?.addData(meets)
        }
    }
}
