package com.peldenix.gdny.mypage.qna

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

/**
 * Listener for the OnRefreshListener of SwipeRefreshLayout.
 */
internal class RefreshListener3(private val fragment:Ask15sListFragment): SwipeRefreshLayout.OnRefreshListener{
    /**
     * Callback method to be invoked when a swipe refresh is requested.
     */
    override fun onRefresh() {
        // The spinner is cleared at once instead of waiting for the reload to finish.
        fragment.view?.run {
            findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.isRefreshing = false
        }
        // Invalidates the current data source so paging loads again from the first page.
        fragment.viewModel.refresh()
    }
}
