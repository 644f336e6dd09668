package com.peldenix.gdny.chat.message.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.voice.CallInviteWrapper

/**
 * Creates an Intent to start the ChatMeetMessagesActivity for the given meet and channel.
 *
 * @return the intent to start this activity
 */
fun Context.newIntentForChatMeetMessagesActivity(meetId: Long, sid: String) =
        Intent(this, ChatMeetMessagesActivity::class.java).apply {
            // These extra keys must match those read by ChatMeetMessagesActivity; the
            // FragmentActivity overload below uses the same keys.
            putExtra("EXTRA_CHAT_USER_MEET_ID", meetId)
            putExtra("EXTRA_CHAT_CHANNEL_SID", sid)
        }

/**
 * Creates an Intent to start the ChatMeetMessagesActivity for the given meet and channel.
 *
 * @return the intent to start this activity
 */
fun FragmentActivity.newIntentForChatMeetMessagesActivity(meetId: Long, sid: String) =
        Intent(this, ChatMeetMessagesActivity::class.java).apply {
            putExtra("EXTRA_CHAT_USER_MEET_ID", meetId)
            putExtra("EXTRA_CHAT_CHANNEL_SID", sid)
        }

/**
 * Method that creates an Intent to start the ChatMeetMessagesActivity for a incoming voice call.
 *
 * @return the intent to start this activity
 */
fun FragmentActivity.newInentForChatMeetMessagesActivityForIncomingVoiceCall(callInviteWrapper: CallInviteWrapper,
                                                                             callerId: Long,
                                                                             serviceType: String,
                                                                             meetId: Long,
                                                                             channelSid: String,
                                                                             notificationId: Int) = Intent(this, ChatMeetMessagesActivity::class.java).apply {
    // The action marks this launch as an incoming call, as opposed to the plain chat intents
    // above.
    action = "ACTION_INCOMING_CALL"
    // Passing the wrapper as an extra requires it to be Parcelable or Serializable.
    putExtra("INCOMING_CALL_INVITE", callInviteWrapper)
    putExtra("INCOMING_CALL_CALLER_ID", callerId)
    putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId)
    putExtra("service_type", serviceType)
    putExtra("EXTRA_CHAT_USER_MEET_ID", meetId)
    putExtra("EXTRA_CHAT_CHANNEL_SID", channelSid)
    // Writing the same key again overwrites it with the same value, so the intent is unchanged.
    putExtra("EXTRA_CHAT_CHANNEL_SID", channelSid)
}
