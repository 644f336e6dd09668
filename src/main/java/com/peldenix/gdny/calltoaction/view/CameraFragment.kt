/*
 * Shows a camera2 preview on a texture view and captures photos or video, or shows a still gallery
 * image instead of the live preview. cameraStateHolder holds lens facing, capture state, the
 * semaphore and camera open and close, while cameraController drives captures, and closeCamera
 * always shuts both. onResume starts the background CameraThread, sets texture (which builds the
 * Surface) and opens the camera, or defers to SurfaceTextureHandler until the texture exists.
 * onPause, restartCamera and switchCamera each close the camera while holding the semaphore.
 * Gallery captures run as an Rx chain that is disposed in onDestroyView.
 */
package com.peldenix.gdny.calltoaction.view

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.camera2.CaptureFailure
import android.net.Uri
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R
import com.peldenix.gdny.calltoaction.camera2.CameraController
import com.peldenix.gdny.calltoaction.camera2.CameraState
import com.peldenix.gdny.calltoaction.camera2.CameraThread
import com.peldenix.gdny.calltoaction.camera2.CaptureCallback
import com.peldenix.gdny.calltoaction.camera2.CaptureController
import com.peldenix.gdny.calltoaction.camera2.CaptureMode
import com.peldenix.gdny.calltoaction.camera2.PreviewMode
import com.peldenix.gdny.jni.NativeImage
import com.peldenix.gdny.util.OrientationManager
import com.peldenix.gdny.util.extensions.finishWithToast
import com.peldenix.gdny.util.extensions.flip
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.rotate
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.gdny.util.glide.GlideUtils
import cta.preview.PreviewType
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import kotlin.concurrent.schedule
import kotlinx.android.synthetic.main.fragment_camera2_basic.*
import timber.log.Timber

class CameraFragment : Fragment() {

    companion object {
        fun newInstance(): CameraFragment = CameraFragment()
    }

    /**
     * Clearing previewType also drops gpuFilter, but a non-null value leaves gpuFilter unchanged.
     */
    var previewType: PreviewType? = null
        set(value) {
            if (value == null) {
                gpuFilter = null
            }
            field = value
        }
    var photoFilter: String? = null
    var videoUri: Uri? = null
    /**
     * Setting the current value returns early, so it causes no restart. A new value updates lens
     * facing and the preview's aspect ratio and bias.
     */
    var cameraMode: CaptureMode = CaptureMode.PHOTO
        set(value) {
            if (field == value) {
                return
            }
            field = value
            cameraStateHolder.setLensFacing(value.lendFacing)
            texture_camera_preview?.let {
                it.layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                    dimensionRatio = value.dimensionRatio
                    verticalBias = value.verticalBias
                }
            }
            // photoMode stays null until openCamera or setStillImage runs, so a mode set before
            // that only changes the layout.
            if (photoMode != null) {
                restartCamera()
            }
        }

    internal val cameraStateHolder = CameraController()
    internal val cameraController = CaptureController(this, cameraStateHolder)
    /**
     * Set by take() and read by callbackCaptureStart and callbackCaptureError.
     */
    internal var captureListener: CaptureCallback? = null
    internal var gpuFilter: GPUImageFilter? = null
    var canPreview: Boolean = true

    internal val viewCompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Reset to false on every onResume before the camera is opened again.
     */
    internal var previewReady = false

    // guards switchCamera() against repeated calls until the scheduled task clears it
    internal var timer: Timer? = null
        set(value) {
            // When value is null, the running timer is cancelled before the field is replaced, so
            // the task that clears the field also stops its own timer.
            value.ifNull {
                field?.cancel()
            }
            field = value
        }

    /**
     * Created and released only by the texture setter.
     */
    internal var surface: Surface? = null

    /**
     * TAKE after openCamera, GALLERY after setStillImage; onTakePressed branches on it.
     */
    private var photoMode: PreviewMode? = null

    private val cameraCallback = CameraStateCallback(this)

    /**
     * Nothing is reported when there is no listener, the failure is null, or its reason is
     * REASON_FLUSHED. Any other failure reaches the listener through error(), for example as
     * "capture failed : 1".
     */
    fun callbackCaptureError(failure: CaptureFailure?) {
        captureListener?.let {
            failure?.let { failure ->
                failure
                    .takeUnless {
                        it.reason == CaptureFailure.REASON_FLUSHED
                    }?.run {
                        it.error(RuntimeException("capture failed : $reason"))
                    }
            }
        }
    }

    fun callbackCaptureStart() {
        captureListener?.onCaptureStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = container?.inflate(R.layout.fragment_camera2_basic)

    override fun onDestroyView() {
        // Disposing pending Rx work here keeps the gallery chain from touching views after they
        // are gone.
        viewCompositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // stop camera if not view
        if (!canPreview) {
            return
        }
        // Without a preview view onResume starts nothing.
        texture_camera_preview?.let {
            it.layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                dimensionRatio = cameraMode.dimensionRatio
                verticalBias = cameraMode.verticalBias
            }

            previewReady = false
            // The same thread name is stopped in onPause after the camera has closed.
            CameraThread.start("CameraBackground")
            // An already available texture opens the camera at once; otherwise the listener
            // handles the texture once it becomes available.
            if (it.isAvailable) {
                texture = it.surfaceTexture
                openCamera()
            } else {
                it.surfaceTextureListener = SurfaceTextureHandler(this)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Holding the semaphore keeps this teardown from interleaving with restartCamera and
        // switchCamera, which acquire the same semaphore.
        cameraStateHolder.semaphore.acquire()
        texture = null
        NativeImage.release()
        closeCamera()
        cameraStateHolder.semaphore.release()
        CameraThread.stop("CameraBackground")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 10001 is routed to permissionResult. A non-null result finishes the
        // screen with a toast built from it, and a null result does nothing more.
        requestCode
            .takeIf {
                it == 10001
            }?.let {
                cameraStateHolder.permissionResult(grantResults.toList())
            }
            ?.let {
                finishWithToast(it)
            }
    }

    /**
     * The listener is stored first so that later start and error callbacks reach it. For video,
     * only an explicit false from take() restarts the camera.
     */
    fun take(listener: CaptureCallback) {
        captureListener = listener
        cameraMode?.run {
            when (this) {
                CaptureMode.PHOTO -> {
                    onTakePressed()
                }
                CaptureMode.VIDEO -> {
                    val result = cameraController.take(CameraState.VIDEO_RECORDING)
                    if (result == false) {
                        restartCamera()
                    }
                }
            }
        }
    }

    private fun onTakePressed() {
        photoMode?.let { action ->
            action.let {
                when (it) {
                    PreviewMode.TAKE -> {
                        Timber.d("capture state ${cameraStateHolder.state}")
                        // A capture starts only from PREVIEW, so presses made while a capture is
                        // already running are ignored.
                        when (cameraStateHolder.state) {
                            CameraState.PREVIEW -> {
                                showLoading()
                                cameraController.take(CameraState.WAITING_LOCK)
                            }
                            else -> Unit
                        }
                    }
                    PreviewMode.GALLERY -> {
                        // setStillImage(bitmap) leaves the uri null, so a press after it does
                        // nothing.
                        val uri = it.uri ?: return@let
                        showLoading()
                        // The bitmap is loaded on the io scheduler and the stages after observeOn
                        // start on the main thread. doFinally hides the loading view after either
                        // success or error.
                        Single.just(uri).subscribeOn(Schedulers.io())
                            .map(UriBitmapLoader(this))
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMap(EditBitmapMapper(this))
                            .map(SaveBitmapMapper(this))
                            .doFinally(HideLoadingAction(this))
                            .subscribeBy(onError = ErrorHandler(this), onSuccess = FileResultConsumer(this))
                            .addTo(viewCompositeDisposable)
                    }
                }
            }
        }
    }

    internal fun closeCamera() {
        cameraController.close()
        cameraStateHolder.close()
    }

    /**
     * The close runs under the semaphore, and the open runs after it is released.
     */
    fun restartCamera() {
        cameraStateHolder.semaphore.acquire()
        closeCamera()
        cameraStateHolder.semaphore.release()
        openCamera()
    }

    fun setStillImage(bitmap: Bitmap) {
        // uri is stored on the shared PreviewMode.GALLERY value, so the latest setStillImage call
        // decides what onTakePressed loads.
        photoMode = PreviewMode.GALLERY.also {
            it.uri = null
            it.run(this)
        }
        image_still_preview?.setImageBitmap(bitmap)
    }

    fun setStillImage(uri: Uri?, completion: (Size) -> Unit) {
        photoMode = PreviewMode.GALLERY.also {
            it.uri = uri
            it.run(this)
        }
        // completion receives the loaded drawable's size and is never called when the image view
        // is absent.
        image_still_preview?.let {
            GlideUtils.loadImageWithListener(it, uri, DrawableSizeListener(completion))
        }
    }

    internal fun openCamera() {
        // TAKE is set and run before the camera is opened.
        photoMode = PreviewMode.TAKE.also { it.run(this) }
        cameraStateHolder.open(this, cameraCallback)
    }

    fun switchCamera() {
        if (timer != null) {
            return
        }
        // Debounces camera switches for one second. A second call within 1000 ms returns at once,
        // and after that the scheduled task sets timer to null, which cancels this timer.
        timer = Timer().apply {
            schedule(1000L) {
                timer = null
            }
        }
        // The lens is switched and the camera closed while the semaphore is held, and the camera
        // is reopened only after it is released.
        cameraStateHolder.semaphore.acquire()
        cameraStateHolder.switch()
        closeCamera()
        cameraStateHolder.semaphore.release()
        openCamera()
    }

    internal fun hideLoading() {
        view_loading?.setVisible(false)
    }

    private fun showLoading() {
        view_loading?.setVisible(true)
    }

    /**
     * The loading view is hidden on the UI thread, but onError runs on the calling thread.
     */
    fun CaptureCallback.error(e: Throwable) {
        activity?.runOnUiThread {
            hideLoading()
        }
        onError(e)
    }

    /**
     * A front-lens bitmap is mirrored first. The orientation is fixed to PORTRAIT, which is 90
     * degrees: the back lens gives (90 + 360) % 360 = 90 and the front lens gives (-90 + 360) %
     * 360 = 270.
     */
    internal fun rotate(bitmap: Bitmap): Bitmap {
        return bitmap.let {
            if (!cameraStateHolder.isLensFacingBack) {
                it.flip(false)
            } else {
                it
            }
        }.rotate((orientationDegrees(OrientationManager.ScreenOrientation.PORTRAIT) * (if (cameraStateHolder.isLensFacingBack) 1 else -1) + 360) % 360)
    }

    private fun orientationDegrees(orientation: OrientationManager.ScreenOrientation): Int {
        return when (orientation) {
            OrientationManager.ScreenOrientation.LANDSCAPE -> 0
            OrientationManager.ScreenOrientation.REVERSED_LANDSCAPE -> 180
            OrientationManager.ScreenOrientation.PORTRAIT -> 90
            OrientationManager.ScreenOrientation.REVERSED_PORTRAIT -> 270
        }
    }

    internal var texture: SurfaceTexture? = null
        set(value) {
            // Only a different texture releases the old surface; a new non-null texture then gets
            // a fresh Surface.
            if (field != value) {
                surface?.apply { release() }
                value?.apply { surface = Surface(this) }
            }
            field = value
        }

}
