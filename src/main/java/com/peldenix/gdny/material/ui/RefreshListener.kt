/*
 * Turns a swipe-to-refresh gesture into a call to the activity view model's updateUi.
 */
package com.peldenix.gdny.material.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class RefreshListener (
    private val activity: SubHomeMaterialActivity
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.viewModel.updateUi()
    }
}
