/*
 * On swipe-to-refresh, asks the view model to reload the C2C data first and then the tutor data.
 */
package com.peldenix.gdny.tutor.home.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val homeFragment: TutorHomeFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        homeFragment.tutorHomeViewModel.loadC2CAllApi()
        homeFragment.tutorHomeViewModel.loadTutorAllApi()
    }
}
