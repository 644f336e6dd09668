/*
 * Mirrors a Boolean refreshing state onto the fragment's SwipeRefreshLayout spinner, and does
 * nothing when the view or the layout is absent.
 */
package com.peldenix.gdny.mypage.qna

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

class RefreshingObserver(private val fragment: AskQnAListFragment): Observer<Boolean> {
    override fun onChanged(refreshing: Boolean) {
        fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.run {
            isRefreshing = refreshing
        }
    }
}
