package com.peldenix.gdny.mypage.ui.meet

import android.content.Context
import android.content.Intent

/**
 * A null id becomes -1, but null category or subject ids are stored as null.
 */
fun Context.newIntentForMeetDetailAddActivity(id: Long? = -1L, cId: Long? = -1L, sId: Long? = -1L) = Intent(this, MeetDetailAddActivity::class.java).apply {
    putExtra("INTENT_ID", id ?: -1L)
    putExtra("CATEGORY_ID", cId)
    putExtra("SUBJECT_ID", sId)
}
