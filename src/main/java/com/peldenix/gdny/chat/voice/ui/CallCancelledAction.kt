/*
 * Cancels an incoming call: stops the ringtone, clears the notification, posts a cancelled message
 * to chat, rejects the invite and closes the screen.
 */
package com.peldenix.gdny.chat.voice.ui

import com.peldenix.talvaren.R

internal class CallCancelledAction(private val activity: TwilioVoiceActivity) : () -> Unit {
    override fun invoke() {
        activity.stopRingtone()
        activity.cancelIncomingNotification()
        activity.sendChatMessage(activity.getString(R.string.chat_twilio_voice_call_cancelled))
        // The safe call skips the rejection when no invite is held.
        activity.activeCallInvite?.reject(activity)
        activity.finish()
    }
}
