/*
 * A swipe-to-refresh calls updateData on the owner's viewModel, and does nothing while that
 * viewModel is null.
 */
package com.peldenix.gdny.search.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class SearchRefreshListener(private val owner: SearchLectureFragment3): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        owner.viewModel?.updateData()
    }
}
