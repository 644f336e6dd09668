/*
 * Mirrors the view model's loading flag onto the swipe-to-refresh spinner, showing it while
 * loading is true and hiding it when loading is false.
 */
package com.peldenix.gdny.search.ui

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

internal class RefreshingStateObserver(val owner: SearchLectureFragment3) : Observer<Boolean> {

    override fun onChanged(isLoading: Boolean?) {
        val swipe = owner!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout)
        swipe.setRefreshing(isLoading!!)
    }
}
