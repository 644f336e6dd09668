/*
 * On success, if the camera is still open, starts the repeating request and then stores the
 * session in owner.captureSession for PhotoCaptureCallback to use. On failure, finishes the
 * fragment with a toast.
 */
package com.peldenix.gdny.calltoaction.camera2

import android.hardware.camera2.CameraCaptureSession
import com.peldenix.gdny.util.extensions.finishWithToast

class PreviewSessionStateCallback(private val owner: CaptureController) : CameraCaptureSession.StateCallback() {

    override fun onConfigureFailed(session: CameraCaptureSession) {
        owner.fragment.finishWithToast("camera preview show failed")
    }

    override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
        // The camera is already closed
        if (null == owner.camera.device) return

        with(owner) {
            setRepeatingRequest(session = cameraCaptureSession)

            captureSession = cameraCaptureSession
        }
    }
}
