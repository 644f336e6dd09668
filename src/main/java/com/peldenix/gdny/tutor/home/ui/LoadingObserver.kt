/*
 * Mirrors one loading flag onto two widgets: the progress bar is visible only while loading, and
 * the swipe layout's refresh spinner takes the same value, so a pull-to-refresh spinner also stops
 * when loading ends.
 */
package com.peldenix.gdny.tutor.home.ui

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

class LoadingObserver(private val homeFragment: TutorHomeFragment) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean) {
        homeFragment.requireView().findViewById<ProgressBar>(R.id.view_loading).visibility = if (isLoading) View.VISIBLE else View.GONE
        homeFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = isLoading
    }
}
