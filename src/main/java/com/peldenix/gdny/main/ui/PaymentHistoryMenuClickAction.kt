/*
 * Drawer menu action that closes the drawer and then opens payment history with request code 7000.
 */
package com.peldenix.gdny.main.ui

import android.view.View
import com.peldenix.gdny.payment.history.newIntentForPaymentHistoryActivity

class PaymentHistoryMenuClickAction(private val activity: MainActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.closeDrawer()
        activity.startActivityForResult(activity.newIntentForPaymentHistoryActivity(), 7000)
    }
}
