/*
 * Pull-to-refresh only asks the view model to reload; the spinner is cleared when
 * LoadingStateObserver receives false.
 */
package com.peldenix.gdny.quarovex.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class QuarovexRefreshListener(private val activity: NewQuarovexActivity) : SwipeRefreshLayout.OnRefreshListener{
    override fun onRefresh() {
        activity.viewModel.refreshKnowhows()
    }
}
