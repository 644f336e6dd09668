/*
 * Swipe-to-refresh handler that hides the spinner at once and asks the view model to fetch the
 * learn chain for the fragment's userId.
 */
package com.peldenix.gdny.mypage.ui.learn

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

internal class LearnChainRefreshListener(private val fragment: ProfileLearnFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.isRefreshing = false
        fragment.profileLearnViewModel.fetchLearnChain(fragment.userId)
    }
}
