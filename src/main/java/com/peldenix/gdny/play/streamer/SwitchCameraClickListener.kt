/*
 * Switches camera on click. A CameraOpenException is caught and its message is shown as a toast,
 * so the click does not crash the activity.
 */
package com.peldenix.gdny.play.streamer

import com.pedro.encoder.input.video.CameraOpenException
import com.peldenix.gdny.util.extensions.showToast

internal class SwitchCameraClickListener(private val activity: com.peldenix.gdny.play.streamer.StreamerActivity) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        try {
            activity.presenter.switchCamera()
        } catch (e: CameraOpenException) {
            // A null exception message is shown as empty text.
            activity.showToast(e.message ?: "", 0)
        }
    }
}
