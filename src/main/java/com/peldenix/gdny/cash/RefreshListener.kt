package com.peldenix.gdny.cash

import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

/**
 * Resetting every spinner to position 0 fires selection events that reload the history; when all are
 * already there, the first spinner's listener is notified again instead. The pull indicator is hidden at once.
 */
internal class RefreshListener(private val fragment: CashHistoryFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val typeSpinner = spinner(R.id.layout_cash_type)
        if (typeSpinner.selectedItemPosition == 0 && spinner(R.id.layout_cash_history_term).selectedItemPosition == 0 &&
            spinner(R.id.layout_cash_history_order).selectedItemPosition == 0) {
            typeSpinner.onItemSelectedListener?.onItemSelected(typeSpinner, typeSpinner.selectedView, 0, typeSpinner.selectedItemId)
        }
        fragment.requireView().findViewById<View>(R.id.layout_cash_type).findViewById<AppCompatSpinner>(R.id.spinner).setSelection(0)
        fragment.requireView().findViewById<View>(R.id.layout_cash_history_term).findViewById<AppCompatSpinner>(R.id.spinner).setSelection(0)
        fragment.requireView().findViewById<View>(R.id.layout_cash_history_order).findViewById<AppCompatSpinner>(R.id.spinner).setSelection(0)
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false
    }

    private fun spinner(layoutId: Int): AppCompatSpinner =
        fragment.requireView().findViewById<View>(layoutId).findViewById(R.id.spinner)
}
