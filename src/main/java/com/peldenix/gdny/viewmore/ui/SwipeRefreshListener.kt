/*
 * On pull to refresh, resets to page 1 and clears the adapter before reloading, keeping the
 * current filter.
 */
package com.peldenix.gdny.viewmore.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class SwipeRefreshListener(private val fragment: ViewMoreFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.currentPage = 1

        fragment.adapter?.clearData()
        fragment.dataLoad()
    }
}
