/*
 * Swipe-to-refresh gestures invalidate the view model's current data source so the list reloads.
 */
package com.peldenix.gdny.subhome.qna.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val fragment: SubHomeQnaFragment): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.refreshBoard()
    }
}
