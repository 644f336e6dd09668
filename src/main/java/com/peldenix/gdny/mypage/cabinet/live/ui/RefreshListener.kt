/*
 * Swipe-to-refresh reloads the fragment's list starting from page 1.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class RefreshListener(private val fragment: CabinetPostsFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.loadPage(1)
    }
}
