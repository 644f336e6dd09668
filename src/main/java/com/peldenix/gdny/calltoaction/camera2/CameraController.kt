/*
 * Selects, opens and closes a camera2 device and keeps what the capture code needs from it. open
 * checks permissions first. Its chooseCameraId then takes the first camera with a stream map whose
 * facing matches or is unreported, records the flip code, orientation and ratio-filtered output
 * sizes, and acquires cameraOpenCloseLock before openCamera runs. switch and setLensFacing only
 * change which camera the next open picks. Assigning device closes the one it replaces, so close()
 * just clears it.
 */
package com.peldenix.gdny.calltoaction.camera2

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.params.StreamConfigurationMap
import android.media.MediaRecorder
import android.util.Size
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R
import com.peldenix.gdny.calltoaction.camera2.CameraState.PREVIEW
import com.peldenix.gdny.util.extensions.equalsRatio
import timber.log.Timber
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import kotlin.UninitializedPropertyAccessException

class CameraController {
    /**
     * Single permit: acquired during camera selection, released here only if openCamera throws,
     * and exposed through semaphore.
     */
    private val cameraOpenCloseLock = Semaphore(1)

    var device: CameraDevice? = null
        set(value) {
            field?.close()
            field = value
        }

    var flipCode: Int? = null // normal: 0, x-axis: 1, y-axis: - 1
    var orientation: Int = 0
    private var lensFacing = CameraCharacteristics.LENS_FACING_BACK
    val isLensFacingBack: Boolean
        get() = lensFacingBack
    /**
     * Starts true because lensFacing, declared above, starts as LENS_FACING_BACK; switch keeps the
     * two in step.
     */
    private var lensFacingBack = CameraCharacteristics.LENS_FACING_BACK == lensFacing
    var state: CameraState = PREVIEW

    /**
     * Filled during camera selection; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var outputSizesOfYUV: List<Size>
    lateinit var outputSizesOfJPEG: List<Size>
    lateinit var outputSizesOfVideo: List<Size>

    val semaphore: Semaphore
        get() = cameraOpenCloseLock

    @SuppressLint("MissingPermission")
    fun open(fragment: Fragment, deviceCallback: CameraDevice.StateCallback) {
        fun chooseCameraId(manager: CameraManager): String? {
            for (cameraId in manager.cameraIdList) {
                val characteristics = manager.getCameraCharacteristics(cameraId)
                val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)

                val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: continue

                // a camera without a reported lens facing is accepted as well
                if (lensFacing != null && lensFacing != this.lensFacing) continue

                val sensorOrientation = getSensorOrientation(characteristics)
                flipCode = computeFlipCode(sensorOrientation, characteristics.get(CameraCharacteristics.LENS_FACING))
                orientation = sensorOrientation

                // This also acquires the lock, waiting up to 2.5 s; the RuntimeException thrown on
                // timeout is not caught by open and leaves it.
                collectOutputSizes(map)

                state = PREVIEW

                return cameraId
            }
            return null
        }

        val checkGrants = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // True means something was denied and a request is already out, so open returns and must
        // be called again after the grant.
        if (checkPermissions(fragment = fragment, grants = *checkGrants)) return
        try {
            val manager = fragment.requireContext().getSystemService(Context.CAMERA_SERVICE) as? CameraManager
            val cameraId = chooseCameraId(manager = manager ?: return) ?: return
            try {
                manager.openCamera(cameraId, deviceCallback, CameraThread.handler("CameraBackground"))
            } catch (e: Exception) {
                // The permit is released before rethrowing; a rethrown CameraAccessException is
                // then logged below, while types not caught there propagate.
                cameraOpenCloseLock.release()
                throw e
            }
        } catch (e: CameraAccessException) {
            Timber.e(e)
        } catch (e: NullPointerException) {
            Timber.e(e)
        } catch (e: InterruptedException) {
            // tryAcquire during selection can be interrupted, and that is rethrown unchecked.
            throw RuntimeException("Interrupted while trying to lock camera opening.", e)
        } catch (e: UninitializedPropertyAccessException) {
            Timber.e(e)
        }
    }

    fun close() {
        device = null
    }

    /**
     * Returns the message resource if any grant is PERMISSION_DENIED, otherwise null, including
     * for an empty list.
     */
    fun permissionResult(grants: List<Int>): Int? {
        return if (grants.contains(PackageManager.PERMISSION_DENIED)) {
            R.string.permission_camera_only
        } else {
            null
        }
    }

    fun setLensFacing(lensFacing: Int) {
        if (lensFacing != this.lensFacing) {
            switch()
        }
    }

    fun switch() {
        // Facings other than front or back are left as they are.
        lensFacing = when (lensFacing) {
            CameraCharacteristics.LENS_FACING_FRONT -> CameraCharacteristics.LENS_FACING_BACK
            CameraCharacteristics.LENS_FACING_BACK -> CameraCharacteristics.LENS_FACING_FRONT
            else -> lensFacing
        }
        lensFacingBack = CameraCharacteristics.LENS_FACING_BACK == lensFacing
    }

    private fun getSensorOrientation(characteristics: CameraCharacteristics): Int {
        return characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
    }

    /**
     * Takes the sensor orientation, and integer division picks the quarter turn. Example: 270
     * gives 3, so front yields -1 and other facings 0; 90 gives 1, so front yields null and others
     * 1; 0, 180 and 360 or more give null.
     */
    private fun computeFlipCode(displayRotation: Int, lensFacing: Int?): Int? {
        val turn180 = lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_FRONT
        return when (displayRotation / 90) {
            0 -> null
            1 -> if (turn180) null else 1
            2 -> null
            3 -> if (turn180) -1 else 0
            else -> null
        }
    }

    private fun collectOutputSizes(map: StreamConfigurationMap) {
        fun collectOutputSizes(map: StreamConfigurationMap, format: Int, targetSize: Size): List<Size> {
            val sizes = map.getOutputSizes(format)
            return sizes.filter { it.equalsRatio(targetSize) }
        }

        // YUV and JPEG sizes keep those that equalsRatio accepts against the PHOTO size, 1280x960;
        // video sizes are checked against the VIDEO size, 1280x720.
        val photoSize = CaptureMode.PHOTO.size
        outputSizesOfYUV = collectOutputSizes(
            map = map,
            format = ImageFormat.YUV_420_888,
            targetSize = photoSize
        )
        outputSizesOfJPEG = collectOutputSizes(
            map = map,
            format = ImageFormat.JPEG,
            targetSize = photoSize
        )

        val videoSize = CaptureMode.VIDEO.size
        outputSizesOfVideo = map.getOutputSizes(MediaRecorder::class.java).filter { it.equalsRatio(videoSize) }

        if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
            throw RuntimeException("Time out waiting to lock camera opening.")
        }
    }

    companion object {
        const val REQUEST_PERMISSIONS = 10001
    }
}
