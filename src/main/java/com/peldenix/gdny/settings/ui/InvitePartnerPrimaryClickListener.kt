/*
 * Forwards a click on the primary action to the activity's requestInviteCode.
 */
package com.peldenix.gdny.settings.ui

import android.view.View

class InvitePartnerPrimaryClickListener(val activity: InvitePartnerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.requestInviteCode()
    }
}
