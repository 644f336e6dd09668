/*
 * Tears down the call screen after a disconnect. It hides the connecting overlay when that view
 * exists, stops the ringtone and finishes the activity without calling the helper.
 */
package com.peldenix.gdny.chat.voice.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.peldenix.talvaren.R

internal class FinishAfterDisconnectAction(private val activity: TwilioVoiceActivity) : () -> Unit {
    override fun invoke() {
        activity.findViewById<ConstraintLayout?>(R.id.constraint_connecting)?.let {
            it.isVisible = false
        }
        activity.stopRingtone()
        activity.finish()
    }
}
