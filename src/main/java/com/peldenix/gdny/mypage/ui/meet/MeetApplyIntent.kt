/*
 * Builds the intent that opens the meet apply list, carrying an optional meet type extra.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.content.Context
import android.content.Intent

fun Context.newIntentForMeetApplyListActivity(meetType: String? = null): Intent {
    return Intent(this, MeetApplyListActivity::class.java).apply {
        putExtra("INTENT_MEET_TYPE", meetType)
    }
}
