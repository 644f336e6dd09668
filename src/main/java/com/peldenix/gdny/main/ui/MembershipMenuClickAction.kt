/*
 * Drawer menu action that closes the drawer and then picks a membership screen from a stored flag.
 */
package com.peldenix.gdny.main.ui

import android.view.View
import com.peldenix.talvaren.R
import com.peldenix.gdny.payment.membership.newIntentForMembershipActivity
import com.peldenix.gdny.payment.membership.newIntentForMembershipPaymentActivity

class MembershipMenuClickAction(private val activity: MainActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.closeDrawer()
        // If "user_membership" is true, the membership screen opens with request code 6001 and a
        // slide-in-from-right animation. Otherwise the payment screen opens with code 6000, using
        // the default transition.
        if (activity.localRepository.getBoolean("user_membership")) {
            activity.startActivityForResult(activity.newIntentForMembershipActivity(), 6001)
            // overridePendingTransition must follow startActivityForResult to affect that
            // transition.
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        } else {
            activity.startActivityForResult(
                activity.newIntentForMembershipPaymentActivity(), 6000)
        }
    }
}
