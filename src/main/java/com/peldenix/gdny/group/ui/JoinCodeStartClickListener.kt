/*
 * Opens the join-code screen for the lounge's chat room, and does nothing while
 * GroupSettingActivity has no chatRoomId.
 */
package com.peldenix.gdny.group.ui

import android.view.View

internal class JoinCodeStartClickListener(private val activity: GroupSettingActivity): View.OnClickListener {

    override fun onClick(view: View?) {
        activity.chatRoomId?.let {
            activity.startActivityForResult(activity.newIntentForJoinCodeActivity(activity.loungeId, it, activity.joinCode, activity.groupType), REQUEST_CODE_FOR_JOIN_CODE)
        }
    }
}
