/*
 * Builds an explicit intent that starts MembershipPaymentActivity from any fragment activity.
 */
package com.peldenix.gdny.payment.membership

import android.content.Intent
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.newIntentForMembershipPaymentActivity(): Intent {
    return Intent(this, MembershipPaymentActivity::class.java)
}
