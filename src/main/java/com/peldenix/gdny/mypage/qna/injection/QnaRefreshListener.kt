/*
 * On a swipe refresh, clears the spinner at once, before asking the fragment to reload its feeds.
 */
package com.peldenix.gdny.mypage.qna.injection

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

class QnaRefreshListener(
    private val fragment: ProfileQnAFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.view
            ?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.isRefreshing = false

        fragment.loadFeeds()
    }
}
