package com.peldenix.gdny.mypage.qna

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R.id as ViewIds

class RefreshListener(private val fragment: AskP2PListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // The spinner is hidden right away rather than when the reload finishes.
        fragment.view?.findViewById<SwipeRefreshLayout>(ViewIds.swipe_layout)?.isRefreshing = false
        fragment.viewModel.refresh()
    }
}
