/*
 * Runnable that invokes the timer task's callback with true.
 */
package com.peldenix.gdny.calltoaction.view

internal class TimerCallbackRunnable(private val delay: CallbackTimerTask) : Runnable {

    override fun run() {
        delay.callback.invoke(true)
    }

}
