/*
 * Responds to pull-to-refresh on the consulting list by invalidating the view model's data source
 * and resetting the swipe spinner and header.
 */
package com.peldenix.gdny.expert.consulting.ui

import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

class ConsultingRefreshListener(private val fragment: ExpertConsultingListFragment): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel?.invalidateDataSource()
        fragment.view?.findViewById<SwipeRefreshLayout>(R.id.layout_swipe)?.isRefreshing = false

        // The header stays hidden until CountObserver receives the next total and shows it again.
        fragment.view?.findViewById<LinearLayout>(R.id.layout_header)?.isVisible = false
    }
}
