package com.peldenix.gdny.home.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull to refresh empties the curated list and loads the sections of the current interest again;
 * RefreshObserver stops the spinner when loading ends.
 */
internal class HomeRefreshListener(private val fragment: HomeFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.curateAdapter.clearData()
        fragment.viewDataBinding.homeViewModel?.fetchPickTypes()
    }
}
