/*
 * On click in the call-finished state, opens the finish-meeting dialog through
 * showFinishMeetDialog.
 */
package com.peldenix.gdny.chat.voice.ui

import android.view.View

class RetryClickListener(private val controller: TwilioVoiceActivity.CallFinishedState) : View.OnClickListener {
    override fun onClick(view: View) {
        controller.activity.showFinishMeetDialog()
    }
}
