/*
 * Copies the view model's loading flag onto the swipe layout's spinner. When the fragment has no
 * view, the nullable lookup skips the update.
 */
package com.peldenix.gdny.photo_qna.question_list.ui

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

class RefreshingStateObserver(private val fragment: AlteRioSolveListFragment) : Observer<Boolean> {

    override fun onChanged(t: Boolean) {
        fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.run {
            isRefreshing = t
        }
    }
}
