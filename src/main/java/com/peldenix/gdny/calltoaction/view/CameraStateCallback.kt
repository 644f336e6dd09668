/*
 * Reacts to the camera device lifecycle for a CameraFragment. On open it stores the device,
 * releases the state holder's semaphore and starts the preview on the fragment's texture view. On
 * disconnect or error it turns preview off, releases the semaphore and closes the device. It owns
 * the two ImageReader listeners that cameraController.create receives, one for still captures and
 * one for preview frames.
 */
package com.peldenix.gdny.calltoaction.view

import android.hardware.camera2.CameraDevice
import android.view.TextureView
import com.peldenix.talvaren.R
import com.peldenix.gdny.calltoaction.camera2.CaptureMode
import com.peldenix.gdny.util.extensions.finishWithToast
import timber.log.Timber

/**
 * 1) 촬영 및 미리보기
 * 2) Start
 * 3) Stop
 *
 */
class CameraStateCallback internal constructor(val camera: CameraFragment) : CameraDevice.StateCallback() {

    private val captureListener = PhotoQaPresenter(this)
    private val previewListener = PreviewImageListener(this)
    
    private fun startPreview(view: TextureView) {
        // The texture buffer is sized to the view's pixel size before the session is created, and
        // the call is skipped if the view has no surface texture yet.
        view.surfaceTexture?.setDefaultBufferSize(view.width, view.height)
        val success = camera.cameraController.create(previewListener, captureListener, camera.cameraMode)
        // 동영상 모드가 아닌데 미리보기 생성에 실패하면 화면을 종료한다.
        if (CaptureMode.VIDEO != camera.cameraMode && !success) {
            camera.finishWithToast("camera preview show failed")
        }
    }

    override fun onClosed(camera: CameraDevice) {
        super.onClosed(camera)
        // onClosed only clears the stored device and leaves the semaphore and canPreview
        // untouched.
        this.camera.cameraStateHolder.device = null
        Timber.d("JIHO::onClosed")
    }

    override fun onDisconnected(device: CameraDevice) {
        camera.canPreview = false
        // The permit is released here so the semaphore is not left held after the device is lost.
        camera.cameraStateHolder.semaphore.release()
        device.close()
        camera.cameraStateHolder.device = null
    }

    /**
     * 에러가 발생한 경우에는 onDisconnected와 동일한 처리를 한다.
     */
    override fun onError(device: CameraDevice, error: Int) {
        Timber.d("CTA::StateCallback : onError = $error")
        // Every error code is treated as a disconnect, and the code itself is only logged.
        onDisconnected(device)
    }

    override fun onOpened(camera: CameraDevice) {
        this.camera.cameraStateHolder.semaphore.release()
        this.camera.cameraStateHolder.device = camera
        // If the fragment has no view, the device is still stored but no preview starts, and
        // canPreview still becomes true.
        this.camera.view?.findViewById<TextureView>(R.id.texture_camera_preview)?.let {
            startPreview(it)
        }
        // canPreview is set only after startPreview, so PreviewImageListener drops every frame
        // that arrives before this point.
        this.camera.canPreview = true
    }

}
