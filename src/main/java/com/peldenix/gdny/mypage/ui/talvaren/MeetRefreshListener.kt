/*
 * On pull-to-refresh, reloads the meet list from page 1 for the fragment's user, which also resets
 * the paging state.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class MeetRefreshListener(private val fragment: ConsultingListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() = fragment.meetListViewModel.fetchMeetList(fragment.userId)
}
