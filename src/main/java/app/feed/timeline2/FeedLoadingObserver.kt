/*
 * Mirrors a loading flag onto the swipeLayout spinner; requireView throws if the fragment's view
 * no longer exists.
 */
package app.feed.timeline2

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.R

class FeedLoadingObserver(private val fragment: TimelineFragment) : Observer<Boolean> {
    override fun onChanged(refreshing: Boolean) {
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = refreshing
    }
}
