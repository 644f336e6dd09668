/*
 * Forwards a click on the secondary action to the activity's shareInviteLink.
 */
package com.peldenix.gdny.settings.ui

import android.view.View

class InvitePartnerSecondaryClickListener(val activity: InvitePartnerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.shareInviteLink()
    }
}
