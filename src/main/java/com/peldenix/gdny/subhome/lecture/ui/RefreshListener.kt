/*
 * On swipe-to-refresh, asks the view model to reload the list in the current search order.
 */
package com.peldenix.gdny.subhome.lecture.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(val activity : SubHomeLectureActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.viewModel.refresh(activity.searchOrder, true)
    }

}
