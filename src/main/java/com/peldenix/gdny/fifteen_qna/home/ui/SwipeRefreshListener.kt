/*
 * On a pull-to-refresh, asks the view model to invalidate its data source and then stops the
 * spinner straight away.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

class SwipeRefreshListener(
    private val fragment: LandeMexListFragment
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.viewModel?.invalidateDataSource()
        fragment.view?.findViewById<SwipeRefreshLayout>(R.id.layout_swipe)?.isRefreshing = false
    }

}
