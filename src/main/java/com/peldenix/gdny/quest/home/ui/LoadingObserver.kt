/*
 * Applies one loading flag to both the progress bar and the swipe-refresh spinner, so they show
 * and hide together.
 */
package com.peldenix.gdny.quest.home.ui

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

class LoadingObserver(private val fragment: QuestHomeFragment) : Observer<Boolean> {

    override fun onChanged(loading: Boolean) {
        // requireView throws if the fragment has no view, so this must only fire while the view
        // exists.
        fragment.requireView().let {
            it.findViewById<ProgressBar>(R.id.view_loading).visibility = if (loading) View.VISIBLE else View.GONE
            it.findViewById<SwipeRefreshLayout>(R.id.layout_swipe).isRefreshing = loading
        }
    }
}
