/*
 * On click, switches the activity from the incoming-call state to ConnectedState.
 */
package com.peldenix.gdny.chat.voice.ui

import android.view.View

class ChangeStateClickListener(private val controller: TwilioVoiceActivity.IncomingCallState) :
    View.OnClickListener {
    override fun onClick(view: View) {
        controller.activity.state = controller.activity.ConnectedState()
    }
}
