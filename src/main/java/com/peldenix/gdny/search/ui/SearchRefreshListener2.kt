package com.peldenix.gdny.search.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull to refresh on the people search: paging starts over and the first page loads again.
 */
internal class SearchRefreshListener2(private val owner: SearchFeedFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        owner.resetPaging()
        owner.loadUsers()
    }
}
