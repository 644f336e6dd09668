/*
 * A true value shows the fragment's loading state. A false value stops any swipe-refresh spinner
 * and hides loading only if the list is still empty.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.gdny.R

class LoadingObserver(private val fragment: LandeMexFragment): Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        if (value) {
            fragment.showLoading()
        }
        else {
            fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.layout_swipe)!!.isRefreshing = value
            // With items present, hiding is left to the player, whose loading callback hides the
            // loader. A null adapter makes this check false, so loading stays visible.
            if (fragment.listAdapter?.itemCount == 0) {
                fragment.hideLoading()
            }
        }
    }
}
