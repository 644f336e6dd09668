/*
 * Maps call events onto the activity. Ringing takes audio focus in MODE_IN_CALL and registers the
 * call with twilioHelper, and connecting registers it again and moves to OngoingCallState.
 * Failure, cancel, decline and disconnect each release focus, and disconnect also moves to
 * EndedState.
 */
package com.peldenix.gdny.chat.voice.ui

import android.media.AudioManager
import app.voice.CallEventListener
import app.voice.CallWrapper

class CallStateListener2(private val activity: TwilioVoiceActivity) : CallEventListener {
    override fun onConnectFailure(call: CallWrapper) {
        activity.setAudioFocus(false)
    }

    override fun onConnected(call: CallWrapper) {
        activity.state = activity.OngoingCallState()
        activity.twilioHelper.registerActiveCall(call)
    }

    override fun onConnectionCancelled() {
        activity.setAudioFocus(false)
    }

    override fun onConnectionDeclined() {
        activity.setAudioFocus(false)
    }


    override fun onDisconnected(call: CallWrapper) {
        activity.setAudioFocus(false)
        activity.state = activity.EndedState()
    }

    override fun onRinging(call: CallWrapper) {
        activity.setAudioFocus(true, AudioManager.MODE_IN_CALL)
        activity.twilioHelper.registerActiveCall(call)
    }

}
