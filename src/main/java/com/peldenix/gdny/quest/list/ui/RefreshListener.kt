/*
 * A swipe-to-refresh invalidates the bookmark view model's data source; nothing happens when that
 * view model is null.
 */
package com.peldenix.gdny.quest.list.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val fragment: QuestListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.bookmarkViewModel?.invalidateDataSource()
    }
}
