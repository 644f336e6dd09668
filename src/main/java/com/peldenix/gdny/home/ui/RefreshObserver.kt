/*
 * Mirrors each loading value onto the swipe-to-refresh spinner, so true shows the spinner and
 * false hides it.
 */
package com.peldenix.gdny.home.ui

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

class RefreshObserver(private val fragment: HomeFragment) : Observer<Boolean> {

    override fun onChanged(isLoading: Boolean) {
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing  = isLoading
    }
}
