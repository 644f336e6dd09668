/*
 * Sets the swipeLayout spinner to the observed loading flag; requireView throws once the
 * fragment's view is gone.
 */
package app.feed.timeline2

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.R

class TimelineLoadingObserver(private val fragment: TimelineFragment): Observer<Boolean> {
    override fun onChanged(refreshing: Boolean) {
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = refreshing
    }
}
