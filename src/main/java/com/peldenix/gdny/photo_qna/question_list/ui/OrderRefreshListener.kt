/*
 * Pull-to-refresh handler that does the same as DescOrderClickListener. It marks descending as
 * active and passes Order2.Desc() on, so a refresh always returns to descending order. The spinner
 * is turned off only through RefreshingStateObserver, when loadingState emits false.
 */
package com.peldenix.gdny.photo_qna.question_list.ui

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.teltevo.paging3.Order2
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.setTextColor

class OrderRefreshListener(private val fragment: AlteRioSolveListFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.requireView().findViewById<TextView>(R.id.tv_order_desc).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.grey_700))
        fragment.requireView().findViewById<TextView>(R.id.tv_order_asc).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.grey_400))
        fragment.viewModel.fetchAlteRioListOrders(Order2.Desc())
    }
}
