/*
 * Mirrors a Boolean loading flag onto the swipe refresh spinner. It calls requireView, so updates
 * must arrive only while the fragment's view exists.
 */
package app.quarovex.fragment.injection

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

internal class RefreshObserver(private val fragment: LearnHomeFragment): Observer<Boolean>{
    override fun onChanged(flag: Boolean) {
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).run{
            isRefreshing = flag
        }
    }
}
