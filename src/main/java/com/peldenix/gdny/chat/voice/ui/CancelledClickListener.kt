/*
 * On click during the connecting state, it posts the cancelled-call text to the chat room, stops
 * the ringtone, hides the connecting panel and finishes the activity. The chat post is silently
 * skipped when no room id or account exists.
 */
package com.peldenix.gdny.chat.voice.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.peldenix.talvaren.R

class CancelledClickListener(private val controller: TwilioVoiceActivity.ConnectingState) :
    View.OnClickListener {
    override fun onClick(view: View) {
        controller.activity.let {
            controller.activity.sendChatMessage(it.getString(R.string.chat_twilio_voice_call_cancelled))
            controller.activity.stopRingtone()
            controller.activity.findViewById<ConstraintLayout>(R.id.constraint_connecting)?.isVisible = false
            controller.activity.finish()
        }
    }
}
