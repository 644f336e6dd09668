/*
 * Sends any click to the meet detail add activity's back handling.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.view.View

class MeetDetailBackClickListener2(private val activity: MeetDetailAddActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
