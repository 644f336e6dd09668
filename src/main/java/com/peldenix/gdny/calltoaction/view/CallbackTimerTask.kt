/*
 * Timer task that, when fired, posts to the fragment's UI thread and runs its callback with true.
 */
package com.peldenix.gdny.calltoaction.view

import java.util.TimerTask

class CallbackTimerTask(private val fragment: CallToActionBaseFragment, internal val callback: (Boolean) -> Unit, private val delayMillis: Long) : TimerTask() {

    override fun run() {
        fragment.activity?.runOnUiThread(TimerCallbackRunnable(this))
    }

}
