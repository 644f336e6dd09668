/*
 * Starts the still capture when the camera reports a result. Progressed and completed results run
 * the same steps. They stop if the device is gone, turn WAITING_LOCK into PICTURE_TAKEN or else
 * stop, call owner.abortSession on the stored session, then submit one capture from
 * owner.captureBuilder. Because the state changes first, only the first qualifying result
 * captures. Start and failure events go to the fragment.
 */
package com.peldenix.gdny.calltoaction.camera2

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import com.peldenix.talvaren.R
import com.peldenix.gdny.calltoaction.camera2.CameraState.PICTURE_TAKEN
import com.peldenix.gdny.calltoaction.camera2.CameraState.WAITING_LOCK
import com.peldenix.gdny.util.extensions.showToast
import timber.log.Timber

class PhotoCaptureCallback(val owner: CaptureController) : CameraCaptureSession.CaptureCallback() {

    override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
        // The result argument is never read; the owner's device, state and session decide
        // everything.
        fun process(result: CaptureResult) {
            if (null == owner.camera.device) return // camera was closed

            when (owner.camera.state) {
                WAITING_LOCK -> owner.camera.state = PICTURE_TAKEN
                else -> return
            }
            val captureSession = owner.captureSession
            captureSession ?: return

            with(owner) {
                abortSession(session = captureSession)

                if (Build.MODEL.contains("CLT-L04")) { // short pause before capturing on this model
                    Thread.sleep(50)
                }

                try {
                    // A null handler delivers the callbacks on the calling thread's Looper; any
                    // exception here is logged and shown as a toast rather than thrown.
                    captureSession.capture(
                        captureBuilder.build(),
                        CaptureFailedForwarder(this@PhotoCaptureCallback), null
                    )
                } catch (e: Exception) {
                    Timber.d(e)
                    fragment.showToast(R.string.cta_fail_to_take_photo)
                }
            }
        }
        process(result)
    }

    /**
     * Runs the same steps as onCaptureCompleted, so a partial result can start the capture before
     * the full one arrives.
     */
    override fun onCaptureProgressed(session: CameraCaptureSession, request: CaptureRequest, partialResult: CaptureResult) {
        fun process(result: CaptureResult) {
            if (null == owner.camera.device) return // camera was closed

            when (owner.camera.state) {
                WAITING_LOCK -> owner.camera.state = PICTURE_TAKEN
                else -> return
            }
            val captureSession = owner.captureSession
            captureSession ?: return

            with(owner) {
                abortSession(session = captureSession)

                if (Build.MODEL.contains("CLT-L04")) { // short pause before capturing on this model
                    Thread.sleep(50)
                }

                try {
                    captureSession.capture(
                        captureBuilder.build(),
                        CaptureFailedForwarder(this@PhotoCaptureCallback), null
                    )
                } catch (e: Exception) {
                    Timber.d(e)
                    fragment.showToast(R.string.cta_fail_to_take_photo)
                }
            }
        }
        process(partialResult)
    }

    override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) {
        owner.fragment.callbackCaptureError(failure)
    }

    override fun onCaptureStarted(session: CameraCaptureSession, request: CaptureRequest, timestamp: Long, frameNumber: Long) {
        // The final capture is sent with CaptureFailedForwarder, so this fires only for requests
        // sent with this callback, not for that capture.
        owner.fragment.callbackCaptureStart()
    }
}
