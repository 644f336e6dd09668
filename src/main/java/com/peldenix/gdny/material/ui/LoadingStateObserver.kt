/*
 * Mirrors the loading flag on screen by showing the progress bar while loading is true.
 */
package com.peldenix.gdny.material.ui

import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

internal class LoadingStateObserver(
    private val activity: SubHomeMaterialActivity
) : Observer<Boolean> {
    override fun onChanged(loading: Boolean) {
        activity.findViewById<ProgressBar>(R.id.view_loading)?.isVisible = loading

        // The swipe spinner is only stopped here, when loading ends; a true value leaves it
        // untouched.
        if (loading == false) {
            activity.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false
        }
    }
}
