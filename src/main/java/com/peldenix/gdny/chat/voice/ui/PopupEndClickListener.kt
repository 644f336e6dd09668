/*
 * On click in the ongoing call, opens the activity's end-call popup with argument false.
 */
package com.peldenix.gdny.chat.voice.ui

import android.view.View

class PopupEndClickListener(private val controller: TwilioVoiceActivity.OngoingCallState) : View.OnClickListener {
    override fun onClick(view: View) {
        controller.activity.popupDialogForEnd(false)
    }
}
