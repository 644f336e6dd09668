package com.peldenix.gdny.hybrid.activity.challenge

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.android.synthetic.main.activity_hybrid_with_back.*

/**
 * Pull-to-refresh of HybridChallengeCashListActivity: reloads the page and clears the spinner right away.
 */
internal class CashListRefreshListener(private val activity: HybridChallengeCashListActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.layout_browser?.refreshBrowser()
        activity.swipe_layout?.isRefreshing = false
    }
}
