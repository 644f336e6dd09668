/*
 * Pull-to-refresh handler that stops the spinner at once and reloads the request list with default
 * arguments.
 */
package com.peldenix.gdny.mypage.ui.learn

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

/**
 * 목록 갱신 시 다시 불러옴
 */
internal class LearnRefreshListener(private val fragment: LearnRequestListFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Without a view only the reload runs.
        fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.apply {
            isRefreshing = false
        }
        fragment.loadRequestList()
    }
}
