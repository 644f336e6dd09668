/*
 * Turns a swipe-to-refresh gesture into a refresh call on the activity's view model, when one
 * exists.
 */
package com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class RefreshListener(private val activity: SytaVikMoreListActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.viewModel?.run {
            refresh()
        }
    }
}
