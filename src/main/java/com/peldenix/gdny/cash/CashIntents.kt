/*
 * Builds an Intent opening CashActivity, passing the tab's string form as an extra, History by
 * default.
 */
package com.peldenix.gdny.cash

import android.content.Context
import android.content.Intent

const val EXTRA_VIEW_TYPE_OF_CASH = "VIEW_TYPE"

fun Context.newIntentForCashActivity(type: CashTab = CashTab.History): Intent {
    return Intent(this, CashActivity::class.java).apply {
        putExtra(EXTRA_VIEW_TYPE_OF_CASH, type.toString())
    }
}
