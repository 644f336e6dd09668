/*
 * Builds Intents for the meet detail and meet add screens, storing missing ids as -1.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.content.Context
import android.content.Intent

fun Context.newIntentForMeetDetailActivity(id: Long?, userId: Long?): Intent {
    return Intent(this, MeetDetailActivity::class.java).apply {
        putExtra("INTENT_ID", id ?: -1L)
        putExtra("INTENT_USER_ID", userId ?: -1L)
    }
}

fun Context.newIntentForMeetDetailAddActivity(id: Long? = -1L, cId: Long? = -1L, sId: Long? = -1L) = Intent(this, MeetDetailAddActivity::class.java).apply {
    putExtra("INTENT_ID", id ?: -1L)
    // cId and sId are put as nullable Long, so a null here is stored as null rather than replaced
    // by -1.
    putExtra("CATEGORY_ID", cId)
    putExtra("SUBJECT_ID", sId)
}
