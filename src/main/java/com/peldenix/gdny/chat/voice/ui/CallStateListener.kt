/*
 * Bridges system phone-state callbacks to the call activity.
 */
package com.peldenix.gdny.chat.voice.ui

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

class CallStateListener(private val controller: AbstractCallActivity): PhoneStateListener() {
    override fun onCallStateChanged(state: Int, incomingNumber: String?) {
        // The base listener is still notified before the state is filtered.
        super.onCallStateChanged(state, incomingNumber)
        // Only an off-hook cellular call is forwarded
        if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
            // Ringing and idle states stop here, so this listener hands the activity only the
            // off-hook state.
            controller.onCallStateChanged(state)
        }
    }
}
