/*
 * Handles swipe-to-refresh on the apply list by hiding the spinner at once, not after loading,
 * then asking the view model to reload.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

class ApplyListRefreshListener (private val activity: MeetApplyListActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.findViewById<SwipeRefreshLayout>(R.id.swipe_layout_apply_list)?.isRefreshing = false
        activity.meetApplyListViewModel.refresh()
    }
}
