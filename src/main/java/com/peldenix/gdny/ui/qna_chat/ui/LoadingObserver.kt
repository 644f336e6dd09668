/*
 * Mirrors the view model's loading flag on both the pull-to-refresh spinner and the view_loading
 * progress bar.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

class LoadingObserver(private val fragment: QnaAnswerListFragment) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean) {
        // Setting false here is the step in this code that stops a spinner started by a swipe.
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = isLoading
        fragment.requireView().findViewById<ProgressBar>(R.id.view_loading).visibility =
            if (isLoading) View.VISIBLE else View.GONE
    }
}
