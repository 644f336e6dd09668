/*
 * Reloads the expert user feed on pull to refresh; LoadingStateObserver stops the spinner once
 * loading turns false.
 */
package app.expert.feeds.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class SwipeRefreshListener(private val fragment: ExpertHomeFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() = fragment.viewModel.expertUserFeedsRefresh()

}
