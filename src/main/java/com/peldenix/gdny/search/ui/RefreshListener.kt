/*
 * Pull-to-refresh handler that reloads through the SearchQuestFragment view model's updateData().
 */
package com.peldenix.gdny.search.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class RefreshListener(private val owner: SearchQuestFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        owner.viewModel.updateData()
    }
}
