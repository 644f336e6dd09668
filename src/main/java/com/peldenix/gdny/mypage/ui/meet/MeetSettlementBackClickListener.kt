/*
 * Sends a click on the settlement screen's back control to the activity's own back handling.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.view.View

internal class MeetSettlementBackClickListener(private val activity: MeetSettlementActivity): View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
