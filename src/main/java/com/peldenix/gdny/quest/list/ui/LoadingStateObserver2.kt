/*
 * Mirrors a loading flag onto the activity's progress bar and swipe-refresh spinner: true shows
 * the bar and spins, false sets the bar to GONE and stops spinning.
 */
package com.peldenix.gdny.quest.list.ui

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

internal class LoadingStateObserver2(private val activity: QuestPopularListActivity) : Observer<Boolean> {

    override fun onChanged(isLoading: Boolean?) {
        activity.findViewById<ProgressBar>(R.id.view_loading).visibility = if (isLoading!!) View.VISIBLE else View.GONE
        activity.findViewById<SwipeRefreshLayout>(R.id.layout_swipe).isRefreshing = isLoading
    }
}
