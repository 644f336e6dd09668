/*
 * Copies the observed refreshing flag onto the swipe layout, so the spinner stops only when the
 * view model emits false.
 */
package app.feed.timeline

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

internal class RefreshStateObserver internal constructor(private val fragment: TimeLineFragment) : Observer<Boolean> {

    override fun onChanged(refreshing: Boolean) {
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = refreshing
    }
}
