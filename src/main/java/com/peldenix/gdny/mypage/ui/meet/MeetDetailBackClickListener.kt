/*
 * Sends a click on the detail screen's back control to the activity's own back handling.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.view.View

internal class MeetDetailBackClickListener(private val activity: MeetDetailActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
