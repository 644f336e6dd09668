/*
 * Mirrors the view model's loading flag onto the screen: the progress bar is visible while
 * loading, and a false value also stops the swipe refresh spinner.
 */
package app.meet.fragment.di

import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R
import androidx.core.view.isVisible

class LoadingStateObserver(private val fragment: MeetHomeFragment): Observer<Boolean> {
    override fun onChanged(loadingState: Boolean?) {
        // Only false stops refreshing; true and null leave the spinner as it is.
        if(loadingState == false) {
            (fragment.`_$_findCachedViewById`(R.id.swipe_refresh) as SwipeRefreshLayout?)?.run {
                isRefreshing = false
            }
        }
        (fragment.`_$_findCachedViewById`(R.id.view_loading) as ProgressBar?)?.run {
            // A null loading state throws here once the progress bar is found.
            this.isVisible = loadingState!!
        }
    }
}
