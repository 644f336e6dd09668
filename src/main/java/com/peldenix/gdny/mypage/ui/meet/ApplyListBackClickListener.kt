/*
 * Forwards any click to the hosting activity's back handling, ignoring the clicked view.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.view.View

class ApplyListBackClickListener(private val activity: MeetApplyListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
