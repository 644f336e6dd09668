/*
 * Swipe-to-refresh handler that reloads the first page, which replaces the adapter's channel list.
 */
package com.peldenix.gdny.mypage.ui.studygroup

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class RefreshListener(private val fragment: MadeGroupsFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.loadChannels(page = 1)
    }
}
