/*
 * Asks the data fragment's view model to reload its results each time the user pulls to refresh.
 */
package com.peldenix.gdny.search.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SearchDataRefreshListener(private val owner: SearchDataFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        owner.viewModel.updateData()
    }

}
