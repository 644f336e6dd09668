/*
 * Click listener that forwards every click to the activity's onBackPressed.
 */
package com.peldenix.gdny.payment.history

import android.view.View

class BackClickListener(private val activity: PaymentHistoryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
