/*
 * Mirrors a loading flag onto the swipe_layout spinner; requireView throws if the fragment's view
 * no longer exists.
 */
package app.feed.timeline2

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.R

class TelteVoLoadingObserver(private val fragment: TelteVoHotFragment) : Observer<Boolean> {
    override fun onChanged(refreshing: Boolean) {
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = refreshing
    }
}
