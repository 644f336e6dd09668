/*
 * Sets the swipe_layout spinner to the observed refreshing flag, with the same effect as
 * TelteVoLoadingObserver has for this fragment.
 */
package app.feed.timeline2

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.R

class TelteVoRefreshingObserver(private val fragment: TelteVoHotFragment) : Observer<Boolean> {
    override fun onChanged(refreshing: Boolean) {
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = refreshing
    }
}
