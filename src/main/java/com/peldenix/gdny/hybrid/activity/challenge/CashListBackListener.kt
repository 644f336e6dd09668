package com.peldenix.gdny.hybrid.activity.challenge

import android.view.View

/**
 * Toolbar back button of HybridChallengeCashListActivity: goes back like the device back key (a page back in the web view
 * while it has history, else closes the screen).
 */
internal class CashListBackListener(private val activity: HybridChallengeCashListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
