/*
 * Mirrors each loading flag onto the SearchDataFragment's pull-to-refresh spinner.
 */
package com.peldenix.gdny.search.ui

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

internal class LoadingStateObserver(private val owner: SearchDataFragment) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean?) {
        val swipe: SwipeRefreshLayout = owner.requireView().findViewById(R.id.swipe_layout)
        // A null emission throws here, so the source must only post true or false.
        swipe.setRefreshing(isLoading!!)
    }
}
