package com.peldenix.gdny.cash

import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R.id as ViewIds

/**
 * Resetting every spinner to position 0 fires selection events that reload the history; the pull
 * indicator is hidden at once.
 */
internal class RefreshListener(private val fragment: CashHistoryFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.requireView().findViewById<View>(ViewIds.layout_cash_type).findViewById<AppCompatSpinner>(ViewIds.spinner).setSelection(0)
        fragment.requireView().findViewById<View>(ViewIds.layout_cash_history_term).findViewById<AppCompatSpinner>(ViewIds.spinner).setSelection(0)
        fragment.requireView().findViewById<View>(ViewIds.layout_cash_history_order).findViewById<AppCompatSpinner>(ViewIds.spinner).setSelection(0)
        fragment.requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipe_layout).isRefreshing = false
    }
}
