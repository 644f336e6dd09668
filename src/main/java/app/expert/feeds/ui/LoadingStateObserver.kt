/*
 * Mirrors the loading flag onto the progress bar and stops the swipe-refresh spinner when loading
 * ends.
 */
package app.expert.feeds.ui

import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

internal class LoadingStateObserver(private val fragment: ExpertHomeFragment) : Observer<Boolean> {

    override fun onChanged(loading: Boolean?) {
        // Views are looked up on each change and skipped when the fragment has no view.
        fragment.view?.findViewById<ProgressBar>(R.id.view_loading)?.isVisible = loading!!
        // Only false stops the refresh spinner; true leaves it unchanged.
        if (loading == false) {
            fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.isRefreshing = false
        }
    }

}
