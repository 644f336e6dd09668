/*
 * Builds the Intent that opens GroupSettingActivity, carrying the lounge id, the chat room id and
 * the current settings as extras. The activity must read these back under the same key names. The
 * JvmName annotation lets Java code call the extension as a static method of GroupSettingIntents,
 * with the activity as the first argument. The three request-code constants are declared alongside
 * it.
 */
@file:JvmName("GroupSettingIntents")

package com.peldenix.gdny.group.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import timber.log.Timber

const val REQUEST_CODE_FOR_USER = 1
const val REQUEST_CODE_FOR_LOUNGE_SETTING = 2
const val REQUEST_CODE_FOR_JOIN_CODE = 3

fun FragmentActivity.newIntentForGroupSettingActivity(
        loungeId: Long,
        chatRoomId: String,
        userType: String?,
        allowNotification: Boolean,
        allowEntrance: Boolean,
        isPostOpen: Boolean,
        joinCode: String?,
        isPremium: Boolean?,
        groupType: String?,
        isAllowMission: Boolean?): Intent {
    Timber.d("loungeId = $loungeId, chatRoomId = $chatRoomId, userType = $userType, " +
            "allowNotification = $allowNotification, allowEntrance = $allowEntrance, isPostOpen = $isPostOpen, " +
            "joinCode = $joinCode, isPremium = $isPremium, groupType = $groupType")
    val intent = Intent(this, GroupSettingActivity::class.java)
    intent.putExtra("lounge_id", loungeId)
    intent.putExtra("chat_room_id", chatRoomId)
    intent.putExtra("user_type", userType)
    intent.putExtra("allow_notification", allowNotification)
    intent.putExtra("allow_entrance", allowEntrance)
    intent.putExtra("is_post_open", isPostOpen)
    intent.putExtra("join_code", joinCode)
    // isPremium and the last extra are nullable, so they go in as boxed values, and a null is
    // stored as null rather than as false.
    intent.putExtra("is_premium", isPremium)
    intent.putExtra("group_type", groupType)
    intent.putExtra("mission_notification", isAllowMission)
    return intent
}
