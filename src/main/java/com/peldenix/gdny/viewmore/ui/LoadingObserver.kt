/*
 * Mirrors the loading flag onto the swipe spinner; ScrollListener checks that spinner so it won't
 * request another page during a load.
 */
package com.peldenix.gdny.viewmore.ui

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.core.R

internal class LoadingObserver(private val fragment: ViewMoreFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = t
    }
}
