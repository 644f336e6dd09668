/*
 * Drives the activity while an outgoing connection is set up. Ringing takes audio focus in
 * MODE_IN_CALL, and connecting moves to CallingState. Failure, cancel and decline each release
 * focus, return to OutgoingCallState and show a toast. Failure and decline also post the
 * cancelled-call text to the chat room, while cancel only shows the refused-or-busy message.
 */
package com.peldenix.gdny.chat.voice.ui

import android.media.AudioManager
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.voice.CallEventListener
import app.voice.CallWrapper
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast

class ConnectingCallListener(private val activity: TwilioVoiceActivity) : CallEventListener {

    override fun onConnectFailure(call: CallWrapper) {
        activity.setAudioFocus(false)
        activity.state = activity.OutgoingCallState()
        activity.sendChatMessage(activity.getString(R.string.chat_twilio_voice_call_cancelled))
        activity.showToast(R.string.chat_twilio_failed_call, Toast.LENGTH_LONG)
    }

    override fun onConnected(call: CallWrapper) {
        activity.state = activity.CallingState()
    }

    override fun onConnectionCancelled() {
        activity.setAudioFocus(false)
        activity.state = activity.OutgoingCallState()
        activity.showToast(R.string.chat_twilio_refused_by_callee_or_callee_in_call, Toast.LENGTH_LONG)
    }

    override fun onConnectionDeclined() {
        activity.setAudioFocus(false)
        activity.state = activity.OutgoingCallState()
        activity.sendChatMessage(activity.getString(R.string.chat_twilio_voice_call_cancelled))
        activity.showToast(R.string.chat_twilio_failed_call, Toast.LENGTH_LONG)
    }


    override fun onDisconnected(call: CallWrapper) {
        activity.setAudioFocus(false)
        // The visible calling panel shows whether the call reached the calling screen: if it did,
        // the end leads to CallFinishedState; otherwise the caller goes back to OutgoingCallState.
        val callingVisible = activity.findViewById<ConstraintLayout>(R.id.constraint_calling).visibility == View.VISIBLE
        activity.state = if (callingVisible) activity.CallFinishedState() else activity.OutgoingCallState()
    }

    override fun onRinging(call: CallWrapper) {
        activity.setAudioFocus(true, AudioManager.MODE_IN_CALL)
    }

}
