/*
 * Copies each Boolean value onto the swipe_layout refresh spinner; the fragment's view must exist
 * when a value arrives.
 */
package com.peldenix.gdny.plus.home.ui

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

internal class RefreshingObserver(private val fragment: PlusAllQnaFragment) : Observer<Boolean> {
    override fun onChanged(refreshing: Boolean) {
        (fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout)).isRefreshing = refreshing
    }
}
