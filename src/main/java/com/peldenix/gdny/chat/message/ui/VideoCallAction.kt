package com.peldenix.gdny.chat.message.ui

import com.peldenix.gdny.chat.voice.ui.CallMode
import com.peldenix.gdny.chat.voice.ui.newIntentForTwilioVoiceActivity

/**
 * Call button of a video-call meet. The app's only call screen is the Twilio voice call, so the
 * meet's call is placed there, as for a voice-call meet.
 */
class VideoCallAction(private val dialog: ChatMeetMessagesFragment) : Function0<Unit> {
    override fun invoke() {
        val activity = dialog.activity ?: return
        dialog.meetViewModel?.user?.value?.id?.let {
            val mode = CallMode.MEET.name.toLowerCase()
            activity.startActivity(activity.newIntentForTwilioVoiceActivity(it, mode, dialog.mUserMeetId, dialog.mChatChannelSid))
        }
    }
}
