/*
 * Copies the observed flag onto the lecture fragment's swipe layout spinner, where true shows it
 * and false hides it; the fragment's view must exist.
 */
package com.peldenix.gdny.search.ui

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

class SearchRefreshObserver(private val owner: SearchLectureFragment2) : Observer<Boolean> {

    override fun onChanged(t: Boolean) {
        owner.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = t
    }

}
