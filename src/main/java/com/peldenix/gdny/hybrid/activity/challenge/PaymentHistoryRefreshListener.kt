package com.peldenix.gdny.hybrid.activity.challenge

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.android.synthetic.main.activity_hybrid_with_back.*

/**
 * Pull-to-refresh of HybridChallengePaymentHistoryActivity: reloads the page and clears the spinner right away.
 */
internal class PaymentHistoryRefreshListener(private val activity: HybridChallengePaymentHistoryActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.layout_browser?.refreshBrowser()
        activity.swipe_layout?.isRefreshing = false
    }
}
