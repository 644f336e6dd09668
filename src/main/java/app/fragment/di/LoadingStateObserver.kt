/*
 * Mirrors the view model's loading flag onto the fragment's pull-to-refresh spinner, so the
 * spinner shows exactly while the flag is true.
 */
package app.fragment.di

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

class LoadingStateObserver(private val fragment: PlusLiveFragment): Observer<Boolean> {
    override fun onChanged(isLoading: Boolean) {
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = isLoading
    }
}
