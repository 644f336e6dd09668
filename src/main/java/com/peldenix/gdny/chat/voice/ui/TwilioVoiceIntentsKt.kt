/*
 * Builds the intents that open the voice call activity. One is for an outgoing call and carries
 * the target, the service details and the channel sid. The other is for an incoming call and
 * carries an action, the invite, the caller id and the notification id.
 */
package com.peldenix.gdny.chat.voice.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.voice.CallInviteWrapper

/**
 * If not given, serviceType is the MEET mode name in lower case.
 */
fun FragmentActivity.newIntentForTwilioVoiceActivity(
    to: Long,
    serviceType: String? = CallMode.MEET.name.toLowerCase(),
    serviceKey: Long?,
    channelSid:String?
): Intent = Intent(this, TwilioVoiceActivity::class.java).apply {
    // These key strings are the only link to whatever reads this intent, so renaming one here
    // alone makes that value unreadable.
    putExtra("to", to)
    putExtra("service_type", serviceType)
    putExtra("service_key", serviceKey)
    putExtra("channel_sid", channelSid)
}

fun FragmentActivity.newIntentForTwilioVoiceActivityForIncomingCall(
    action:String,
    callInviteWrapper: CallInviteWrapper,
    callerId: Long,
    notificationId:Int
): Intent = Intent(this, TwilioVoiceActivity::class.java).apply {
    setAction(action)
    putExtra("INCOMING_CALL_INVITE", callInviteWrapper)
    putExtra("INCOMING_CALL_CALLER_ID", callerId)
    putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId)
}
