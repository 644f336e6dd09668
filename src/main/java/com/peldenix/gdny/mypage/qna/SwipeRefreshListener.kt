/*
 * On a pull-to-refresh, hides the spinner at once and then asks the view model to invalidate its
 * current data source.
 */
package com.peldenix.gdny.mypage.qna

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

class SwipeRefreshListener (private val fragment: AskQnAListFragment): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.run {
            isRefreshing = false
        }

        fragment.viewModel.refresh()
    }
}
