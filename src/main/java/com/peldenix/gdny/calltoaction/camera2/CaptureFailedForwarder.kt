/*
 * A capture callback that reacts only to failure, handing it to the fragment reached through
 * PhotoCaptureCallback's owner; PhotoCaptureCallback attaches it to the still capture it submits.
 */
package com.peldenix.gdny.calltoaction.camera2

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest

class CaptureFailedForwarder(private val owner: PhotoCaptureCallback) : CameraCaptureSession.CaptureCallback() {

    override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) {
        owner.owner.fragment.callbackCaptureError(failure)
    }
}
