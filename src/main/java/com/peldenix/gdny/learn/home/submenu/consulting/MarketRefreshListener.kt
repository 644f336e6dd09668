/*
 * Handles pull-to-refresh by hiding the swipe spinner at once, without waiting for any data, and
 * then asking the view model to reload.
 */
package com.peldenix.gdny.learn.home.submenu.consulting

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

class MarketRefreshListener(private val activity: MarketPlaceSubConsultingActivity) : SwipeRefreshLayout.OnRefreshListener{
    override fun onRefresh() {
        activity.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.apply { isRefreshing = false }
        activity.viewModel.refresh()
    }
}
