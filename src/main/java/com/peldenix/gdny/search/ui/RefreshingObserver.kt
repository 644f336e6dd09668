/*
 * Stops the Q&A swipe-refresh spinner once loading reports false.
 */
package com.peldenix.gdny.search.ui

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

internal class RefreshingObserver(owner: SearchQnaFragment) : Observer<Boolean> {
    private val owner: SearchQnaFragment = owner

    override fun onChanged(loading: Boolean?) {
        // True and null both leave the spinner as it is. Only an explicit false hides it.
        if(loading == false) {
            owner.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout)
                    .isRefreshing = false
        }
    }

}
