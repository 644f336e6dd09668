/*
 * Handles broadcasts by injecting its Dagger dependencies whenever a context arrives, then testing
 * the intent action against boot completion.
 */
package com.peldenix.gdny.notifications.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import dagger.android.AndroidInjection

class BootReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            AndroidInjection.inject(this, it)
            // equals is called on a nullable receiver, so a null intent or action compares as
            // false rather than throwing.
            if(intent?.action.equals("android.intent.action.BOOT_COMPLETED")) {
            }
        }
    }

}
