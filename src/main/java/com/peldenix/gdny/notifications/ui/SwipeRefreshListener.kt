/*
 * Handles pull-to-refresh by clearing the spinner at once and delegating the reload to the
 * fragment, whose loading observer can show it again.
 */
package com.peldenix.gdny.notifications.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

class SwipeRefreshListener(val fragment: TwilioChatChannelFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.apply {
            isRefreshing = false
        }
        fragment.refresh()
    }
}
