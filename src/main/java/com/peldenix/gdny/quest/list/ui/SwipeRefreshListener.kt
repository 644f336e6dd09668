/*
 * On pull-to-refresh, asks the activity's view model to invalidate its data source.
 */
package com.peldenix.gdny.quest.list.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class SwipeRefreshListener(private val activity: QuestPopularListActivity): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.viewModel?.invalidateDataSource()
    }
}
