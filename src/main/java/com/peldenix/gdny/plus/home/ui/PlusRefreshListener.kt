/*
 * On a swipe refresh, reloads the view model's hot feeds and asks the first PlusHomeFragment in
 * the activity's fragment manager to refetch its profile.
 */
package com.peldenix.gdny.plus.home.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class PlusRefreshListener(private val fragment: PlusAllQnaFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.plusHomeViewModel.refreshTelteVoHotFeeds()

        fragment.activity?.supportFragmentManager?.fragments?.firstOrNull { it is PlusHomeFragment }?.let {
            (it as PlusHomeFragment).updateUserProfile()
        }
    }

}
