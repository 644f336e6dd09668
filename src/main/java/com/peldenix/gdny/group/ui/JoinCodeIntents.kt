/*
 * Builds the intent that opens the join code activity, logging the arguments and packing them as
 * extras under fixed keys.
 */
package com.peldenix.gdny.group.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import timber.log.Timber

fun FragmentActivity.newIntentForJoinCodeActivity(loungeId: Long, chatRoomId: String, joinCode: String?, groupType: String?): Intent {
    Timber.d("loungId="+loungeId+", chatRoomId = "+chatRoomId+" joinCode="+joinCode+" groupType="+groupType)
    // The receiving activity must read these exact key strings.
    return Intent(this, JoinCodeActivity::class.java)
            .putExtra("loung_id", loungeId)
            .putExtra("chat_room_id", chatRoomId)
            .putExtra("join_code", joinCode)
            .putExtra("group_type", groupType)
}
