/*
 * On a swipe-to-refresh gesture, asks the fragment's view model to reload the hot feeds.
 */
package app.feed.timeline2

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class TelteVoRefreshListener(private val fragment: TelteVoHotFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.refreshTelteVoHotFeeds()
    }
}
