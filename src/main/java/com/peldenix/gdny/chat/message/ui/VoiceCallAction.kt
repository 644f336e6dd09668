/*
 * Starts the voice call screen in meet mode (the lowercased enum name) for the current user id,
 * passing the meet id and chat channel sid; stops when detached or no user id is loaded.
 */
package com.peldenix.gdny.chat.message.ui

import com.peldenix.gdny.chat.voice.ui.CallMode
import com.peldenix.gdny.chat.voice.ui.newIntentForTwilioVoiceActivity

class VoiceCallAction(private val dialog: ChatMeetMessagesFragment) : Function0<Unit> {
    override fun invoke() {
        val activity = dialog.activity ?: return
        dialog.meetViewModel?.user?.value?.id?.let {
            val mode = CallMode.MEET.name.toLowerCase()
            activity.startActivity(activity.newIntentForTwilioVoiceActivity(it, mode, dialog.mUserMeetId, dialog.mChatChannelSid))
        }

    }
}
