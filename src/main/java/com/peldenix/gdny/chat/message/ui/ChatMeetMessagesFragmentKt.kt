/*
 * Builds a ChatMeetMessagesFragment with an arguments bundle. One overload stores only the meet id
 * and channel sid, and the other also stores an action and incoming-call data.
 */
package com.peldenix.gdny.chat.message.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.voice.CallInviteWrapper

inline fun newChatMeetMessagesFragment(meetId: Long, sid: String, action: String, callInviteWrapper: CallInviteWrapper, callerId: Long, notificationId: Int): Fragment = ChatMeetMessagesFragment().apply {
    arguments = Bundle().apply {
        putLong("EXTRA_CHAT_USER_MEET_ID", meetId)
        putString("EXTRA_CHAT_CHANNEL_SID", sid)
        putString("EXTRA_ACTION", action)
        // The invite wrapper is stored as a Parcelable, so it must implement Parcelable to be put
        // in the bundle.
        putParcelable("INCOMING_CALL_INVITE", callInviteWrapper)
        putLong("INCOMING_CALL_CALLER_ID", callerId)
        putInt("INCOMING_CALL_NOTIFICATION_ID", notificationId)
    }
}

/**
 * With this overload the action, invite, caller id and notification id keys are absent from the
 * arguments.
 */
inline fun newChatMeetMessagesFragment(meetId: Long, sid: String): Fragment = ChatMeetMessagesFragment().apply {
    arguments = Bundle().apply {
        putLong("EXTRA_CHAT_USER_MEET_ID", meetId)
        putString("EXTRA_CHAT_CHANNEL_SID", sid)
    }
}
