/*
 * Shows the progress bar while the loading flag is true and stops the swipe refresh spinner once
 * it becomes false.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

class LoadingStateObserver2(val fragment: LandeMexHomeFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        // Only false stops the spinner; a null value throws at the !! below.
        if(t == false) {
            fragment.view?.findViewById<SwipeRefreshLayout>(R.id.layout_swipe)?.isRefreshing = false
        }
        fragment.view?.findViewById<ProgressBar>(R.id.view_loading)?.isVisible = t!!
    }
}
