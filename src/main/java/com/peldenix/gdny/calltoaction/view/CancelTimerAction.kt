/*
 * Cancels the camera fragment's timer when invoked, and does nothing if no timer is set.
 */
package com.peldenix.gdny.calltoaction.view

internal class CancelTimerAction(private val owner: CameraFragment) : () -> Unit {

    override fun invoke() {
        owner.timer?.cancel()
    }

}
