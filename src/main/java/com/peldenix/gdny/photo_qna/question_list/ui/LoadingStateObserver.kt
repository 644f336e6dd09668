/*
 * Mirrors the view model's loading flag onto the swipe refresh spinner, and does nothing while the
 * fragment has no view.
 */
package com.peldenix.gdny.photo_qna.question_list.ui

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

internal class LoadingStateObserver(private val fragment: AlteRioCompleteListFragment) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean) {
        fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.apply {
            isRefreshing = isLoading
        }
    }
}
