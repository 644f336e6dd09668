/*
 * Builds the intent that opens PaymentHistoryActivity, storing the membership-only flag, false by
 * default, under the EXTRA_MEMBERSHIP_ONLY key.
 */
package com.peldenix.gdny.payment.history

import android.content.Intent
import androidx.fragment.app.FragmentActivity

// 결제내역 화면
fun FragmentActivity.newIntentForPaymentHistoryActivity(isMembershipOnly: Boolean = false) : Intent {
    return Intent(this, PaymentHistoryActivity::class.java).apply {
        putExtra("EXTRA_MEMBERSHIP_ONLY", isMembershipOnly)
    }
}
