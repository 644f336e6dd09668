/*
 * Mirrors the view model's loading flag on screen. The progress bar is visible exactly while
 * loading, and the swipe spinner stops when loading ends.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

class LoadingStateObserver(
    private val fragment: LandeMexListFragment
) : Observer<Boolean?> {

    override fun onChanged(isLoading: Boolean?) {
        // Only false stops the spinner. When the flag is true, the spinner is left as it is.
        if (isLoading == false) {
            fragment
                .view
                ?.findViewById<SwipeRefreshLayout>(R.id.layout_swipe)
                ?.isRefreshing = false
        }
        fragment
            .view
            ?.findViewById<ProgressBar>(R.id.view_loading)
            ?.isVisible = isLoading!!
    }

}
