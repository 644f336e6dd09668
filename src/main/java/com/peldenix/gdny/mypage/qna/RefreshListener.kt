/*
 * On swipe, hides the spinner at once and asks the fragment's view model to refresh; with no view,
 * only the refresh runs.
 */
package com.peldenix.gdny.mypage.qna

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

class RefreshListener(private val fragment: AskP2PListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.isRefreshing = false
        fragment.viewModel.refresh()
    }
}
