/*
 * Broadcast receiver that passes incoming-call, incoming-call-cancelled and cancel-call intents to
 * the activity's incoming-call handler, and ignores every other action.
 */
package com.peldenix.gdny.chat.voice.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

class IncomingCallReceiver(private val activity: TwilioVoiceActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        // Actions are compared as exact strings, so a null or differently spelled action fails all
        // three checks.
        if (action == "ACTION_INCOMING_CALL" || action == "ACTION_INCOMING_CALL_CANCELLED" || action == "ACTION_CANCEL_CALL") {
            Timber.d(activity.TAG+" onReceive in LocalBroadcastReceiver")
            activity.handleIncomingCallIntent(intent)
        }
    }
}
