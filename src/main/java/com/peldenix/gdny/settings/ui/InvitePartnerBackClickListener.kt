/*
 * Sends the toolbar back click to the activity's onBackPressed, so both paths share one handling.
 */
package com.peldenix.gdny.settings.ui

import android.view.View

class InvitePartnerBackClickListener(val activity: InvitePartnerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
