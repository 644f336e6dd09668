/*
 * On click in the calling state, opens the end-call popup with argument true.
 */
package com.peldenix.gdny.chat.voice.ui

import android.view.View

class PopupEndConfirmClickListener(private val controller: TwilioVoiceActivity.CallingState) :
    View.OnClickListener {
    override fun onClick(view: View) {
        controller.activity.popupDialogForEnd(true)
    }
}
