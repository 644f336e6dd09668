/*
 * Handles a pull-to-refresh: it hides the spinner, then observes the question list again.
 */
package com.peldenix.gdny.mypage.qna

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

internal class RefreshListener2(private val fragment: AskAlteRioListFragment): SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        // The spinner is turned off right away rather than after the reload finishes.
        fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.isRefreshing = false
        fragment.observeQuestionList()
    }
}
