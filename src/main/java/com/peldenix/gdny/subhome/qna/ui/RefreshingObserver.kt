/*
 * Mirrors the view model's loading flag onto the swipe layout's spinner; a null value throws at
 * the !! assertion.
 */
package com.peldenix.gdny.subhome.qna.ui

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

class RefreshingObserver(private val fragment: SubHomeQnaFragment): Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = t!!
    }
}
