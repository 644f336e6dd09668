package com.peldenix.gdny.hybrid.activity.challenge

import android.view.View

/**
 * Toolbar back button of HybridChallengePaymentHistoryDetailActivity: goes back like the device back key (a page back in the web view
 * while it has history, else closes the screen).
 */
internal class PaymentHistoryDetailBackListener(private val activity: HybridChallengePaymentHistoryDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
