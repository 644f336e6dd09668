/*
 * Mirrors the view model's loading flag onto the fragment's views: the progress bar shows while
 * loading, and the swipe refresh spinner is only cleared once loading ends.
 */
package com.peldenix.gdny.quest.material.ui

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

class LoadingStateObserver(private val fragment: QuestMaterialListFragment): Observer<Boolean> {
    override fun onChanged(isLoading: Boolean) {
        if (!isLoading) {
            fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = isLoading
        }
        fragment.requireView().findViewById<ProgressBar>(R.id.view_loading).visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
