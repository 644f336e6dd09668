/*
 * A TimerTask that clears the camera fragment's timer reference when it runs on the Timer's
 * thread.
 */
package com.peldenix.gdny.calltoaction.view

import java.util.TimerTask

class ClearTimerTask internal constructor(private val owner: CameraFragment) : TimerTask() {

    override fun run() {
        owner.timer = null
    }

}
