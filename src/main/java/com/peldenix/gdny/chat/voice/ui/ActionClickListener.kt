/*
 * Click handler that asks the activity behind the incoming-call state to show its refuse-call
 * dialog.
 */
package com.peldenix.gdny.chat.voice.ui

import android.view.View

class ActionClickListener(private val controller: TwilioVoiceActivity.IncomingCallState) :
    View.OnClickListener {
    override fun onClick(view: View) {
        controller.activity.showRefuseCallDialog()
    }
}
