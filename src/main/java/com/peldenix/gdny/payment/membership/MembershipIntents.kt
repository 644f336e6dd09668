/*
 * Builds an explicit intent that opens MembershipActivity from any fragment activity.
 */
package com.peldenix.gdny.payment.membership

import android.content.Intent
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.newIntentForMembershipActivity(): Intent {
    return Intent(this, MembershipActivity::class.java)
}
