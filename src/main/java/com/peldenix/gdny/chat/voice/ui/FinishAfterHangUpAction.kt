/*
 * Closes the call screen after a hang-up in the same steps as the disconnect action: it hides the
 * connecting overlay if found, stops the ringtone, then finishes.
 */
package com.peldenix.gdny.chat.voice.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.peldenix.talvaren.R

internal class FinishAfterHangUpAction(private val activity: TwilioVoiceActivity) : () -> Unit {
    override fun invoke() {
        activity.findViewById<ConstraintLayout?>(R.id.constraint_connecting)?.let {
            it.isVisible = false
        }
        activity.stopRingtone()
        activity.finish()
    }
}
