/*
 * Hides the connecting overlay, stops the ringtone and disconnects the call through the helper,
 * but leaves the activity open.
 */
package com.peldenix.gdny.chat.voice.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.peldenix.talvaren.R

internal class DisconnectAction(private val activity: TwilioVoiceActivity) : () -> Unit {
    override fun invoke() {
        // The lookup can return null when the layout lacks this view, and the hide step is then
        // skipped.
        activity.findViewById<ConstraintLayout?>(R.id.constraint_connecting)?.let {
            it.isVisible = false
        }
        activity.stopRingtone()
        activity.twilioHelper.disconnect()
    }
}
