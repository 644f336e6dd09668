/*
 * Enables the swipe-to-refresh layout only while the list sits at its very top. On each
 * scroll-state change it checks whether the list can still scroll upward, which is direction -1.
 */
package com.peldenix.gdny.search.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

class RecyclerScrollStateListener(val view:RecyclerView, val owner: SearchTotalFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val swipe = owner!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout)
        swipe.setEnabled(!view.canScrollVertically(-1))
    }
}
