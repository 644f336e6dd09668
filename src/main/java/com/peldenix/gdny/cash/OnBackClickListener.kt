/*
 * Click listener that routes any click to the activity's back handling.
 */
package com.peldenix.gdny.cash

import android.view.View

internal class OnBackClickListener(private val activity: CashActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
