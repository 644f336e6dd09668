/*
 * Reflects the loading flag on screen: the view_loading progress bar is visible while loading and
 * removed from the layout otherwise.
 */
package com.peldenix.gdny.quarovex.ui

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

class LoadingStateObserver(private val activity: NewQuarovexActivity) : Observer<Boolean>{
    override fun onChanged(isLoading: Boolean) {
        // Only turns the swipe spinner off; only the user's pull gesture turns it on.
        if(isLoading==false)
            activity.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = isLoading
        val progress: ProgressBar = activity.findViewById<ProgressBar>(R.id.view_loading)
        progress.visibility = if(isLoading) View.VISIBLE else View.GONE
    }
}
