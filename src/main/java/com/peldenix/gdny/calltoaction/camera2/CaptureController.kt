/*
 * Sets up and drives a camera2 capture session in photo or video mode. create() picks output sizes
 * through CameraUtils and builds a YUV preview reader, plus either a JPEG still reader or a
 * MediaRecorder surface. It then asks the device for a session with PreviewSessionStateCallback.
 * take() changes camera.state and either sends a one-off autofocus trigger or toggles recording,
 * while error() falls back to the repeating preview. previewBuilder and captureBuilder are
 * lateinit, so create() must succeed before take(), error() or setRepeatingRequest() use them.
 * close() releases the readers, the session and the recorder.
 */
package com.peldenix.gdny.calltoaction.camera2

import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.media.MediaRecorder
import android.net.Uri
import android.util.Size
import android.view.Surface

import com.peldenix.gdny.calltoaction.view.CameraFragment
import com.peldenix.gdny.util.extensions.takeIfNotEmpty

import timber.log.Timber

class CaptureController(
    internal val fragment: CameraFragment,
    internal val camera: CameraController
) {

    private lateinit var previewBuilder: CaptureRequest.Builder
    internal lateinit var captureBuilder: CaptureRequest.Builder
    private var videoUri: Uri? = null
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Tracks whether mediaRecorder has been started, so setRecording() can ignore repeated
     * toggles.
     */
    private var recording: Boolean = false

    private var previewReader: ImageReader? = null
    private var captureReader: ImageReader? = null

    // Replacing the session stops and closes the previous one
    internal var captureSession: CameraCaptureSession? = null
        set(value) {
            // Stops the old session's repeating preview and drops its queued captures before
            // closing it. Assigning null, as close() does, therefore only tears the session down.
            field?.also { session ->
                abortSession(session)
                session.close()
            }
            field = value
        }

    private val sessionCallback = PhotoCaptureCallback(this)

    /**
     * Returns false when there is no device, no usable size, a request can't be built or the JPEG
     * reader can't be set up. True only means a session was requested, because
     * createCaptureSession reports its result later through its callback.
     */
    fun create(
        previewListener: ImageReader.OnImageAvailableListener,
        captureListener: ImageReader.OnImageAvailableListener,
        mode: CaptureMode
    ): Boolean {
        val device = camera.device ?: return false

        val surfaces = mutableListOf<Surface>()

        // Photo previews use the YUV size list and video uses the video size list. In video mode
        // the chosen size also prepares the MediaRecorder, so its surface exists below.
        val (previewSize, previewTemplate) = when (mode) {
            CaptureMode.PHOTO -> {
                CameraUtils.optimalSizeTo(camera.outputSizesOfYUV, mode.size)to CameraDevice.TEMPLATE_PREVIEW
            }
            CaptureMode.VIDEO -> {
                CameraUtils.optimalSizeTo(camera.outputSizesOfVideo, mode.size)?.also { prepareRecorder(it) } to CameraDevice.TEMPLATE_RECORD
            }
        }.let {
            // A pair whose size is null collapses to null, so a missing size returns false before
            // any reader is made.
            if(it.first != null) Pair(it.first!!, it.second) else null
        } ?: return false

        return ImageReader.newInstance(
            previewSize.width, previewSize.height,
            ImageFormat.YUV_420_888, 3
        )?.let { reader ->
            reader.setOnImageAvailableListener(previewListener, CameraThread.handler("CameraBackground"))
            // Every request target is also collected into surfaces, so the session is configured
            // with exactly the outputs the preview request uses.
            listOf(reader.surface, mediaRecorder?.surface).filterNotNull().takeIfNotEmpty()?.let { surfaceList ->
                try {
                    val builder = device.createCaptureRequest(previewTemplate)
                    builder.set(
                        CaptureRequest.CONTROL_AF_MODE,
                        CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                    )
                    surfaceList.forEach { surface ->
                        builder.addTarget(surface)
                        surfaces += surface
                    }
                    previewBuilder = builder
                    reader
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
            }
        }?.apply {
            // Installing the new reader closes the previous one and removes its surface from
            // previewBuilder.
            setPreviewReader(this)
            // Only photo mode needs a still reader, and any failure in setting one up makes
            // create() return false.
            if(CaptureMode.VIDEO != mode){
                CameraUtils.optimalSizeTo(
                    camera.outputSizesOfJPEG,
                    CaptureMode.PHOTO.size
                )?.also { sizeForShotPic ->
                    ImageReader.newInstance(
                        sizeForShotPic.width, sizeForShotPic.height,
                        ImageFormat.JPEG, 3
                    )?.also { reader ->
                        reader.setOnImageAvailableListener(captureListener, CameraThread.handler("CameraBackground"))
                        reader.surface?.let { surface ->
                            try {
                                val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
                                builder.set(
                                    CaptureRequest.CONTROL_AF_MODE,
                                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                                )
                                builder.addTarget(surface)
                                captureBuilder = builder
                                surfaces += surface
                            } catch (e: Exception) {
                                Timber.e(e)
                                return false
                            }
                        } ?: return false
                    }?.let { reader -> setCaptureReader(reader) } ?: return false
                } ?: return false
            }
            createCaptureSession(surfaces)
        } != null
    }

    /**
     * Stores the state first. PREVIEW then sends an AF cancel and WAITING_LOCK an AF start, each
     * as a single capture, while PICTURE_TAKEN sends nothing. VIDEO_RECORDING flips recording and
     * returns the new flag, for example true when recording starts. Every other state returns
     * false.
     */
    fun take(state: CameraState): Boolean?{
        camera.state = state
        return when (state) {
            CameraState.PREVIEW -> {
                Pair(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL)
            }
            CameraState.WAITING_LOCK -> {
                Pair(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START)
            }
            CameraState.PICTURE_TAKEN -> {
                null
            }
            CameraState.VIDEO_RECORDING -> {
                val isRecording = !recording
                setRecording(isRecording)
                return isRecording
            }
        }.let { pair ->
            if (pair != null) {
                // The trigger is written into previewBuilder for this single capture and then
                // returned to idle so later builds do not carry it.
                previewBuilder.set(pair.first, pair.second)
                // With no session the capture is skipped, but the trigger is still reset below.
                try {
                    captureSession?.capture(
                        previewBuilder.build(),
                        sessionCallback,
                        CameraThread.handler("CameraBackground")
                    )
                } catch (e: CameraAccessException) {
                    Timber.e(e)
                }
                previewBuilder.set(pair.first, CameraMetadata.CONTROL_AF_TRIGGER_IDLE)
            }
            return false
        }
    }

    /**
     * Cancels any AF trigger, sets camera.state back to PREVIEW and restarts the repeating preview
     * on the current session.
     */
    fun error(){
        take(CameraState.PREVIEW)
        captureSession?.let { setRepeatingRequest(it) }
    }

    /**
     * Readers are set only after their builders are assigned in create(), so clearing them here
     * never reads an unset lateinit builder.
     */
    fun close() {
        setPreviewReader(null)
        setCaptureReader(null)
        captureSession = null
        mediaRecorder?.release()
        mediaRecorder = null
        recording = false
    }

    private fun setRecording(isRecording: Boolean) {
        if (this.recording == isRecording) return else this.recording = isRecording
        when (isRecording) {
            true -> {
                mediaRecorder?.start()
            }
            else -> {
                // The URI goes to the fragment before stopping. After release mediaRecorder is
                // null, so a later start does nothing until create() in VIDEO mode prepares a new
                // recorder.
                fragment.videoUri = videoUri
                mediaRecorder?.apply {
                    stop()
                    reset()
                    release()
                }?.let { mediaRecorder -> this.mediaRecorder = null }
            }
        }
    }

    private fun setPreviewReader(reader: ImageReader?) {
        previewReader?.let { CameraUtils.clear(previewBuilder, it)}
        previewReader = reader
    }

    private fun setCaptureReader(reader: ImageReader?) {
        captureReader?.let { CameraUtils.clear(captureBuilder, it)}
        captureReader = reader
    }

    private fun createCaptureSession(list: List<Surface>) {
        camera.device?.createCaptureSession(list, PreviewSessionStateCallback(this), null)
    }

    /**
     * Access errors are logged, not thrown, so callers carry on with whatever preview state
     * remains.
     */
    internal fun setRepeatingRequest(session: CameraCaptureSession) {
        try {
            session.setRepeatingRequest(previewBuilder.build(), sessionCallback, CameraThread.handler("CameraBackground"))
        } catch (e: CameraAccessException) {
            Timber.e(e)
        }
    }

    /**
     * A CameraAccessException from either call is logged at debug level and not rethrown.
     */
    internal fun abortSession(session: CameraCaptureSession) {
        try {
            session.stopRepeating()
            session.abortCaptures()
        } catch (e: CameraAccessException) {
            Timber.d("CameraCaptureSession::"+e)
        }
    }

    /**
     * MediaRecorder needs its sources before the output format, and its file, encoders and size
     * before prepare(), so this order must be kept.
     */
    private fun prepareRecorder(size: Size) {
        mediaRecorder?.release()
        mediaRecorder = MediaRecorder().apply {
            setOrientationHint(camera.orientation)
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            val time=System.currentTimeMillis()
            // The file is <cacheDir>/<current millis>.mp4, and the same URI is kept in videoUri
            // for setRecording() to publish.
            videoUri = Uri.parse(fragment.requireActivity().cacheDir.toString() + "/${time}.mp4").also { setOutputFile(it?.path) }
            setVideoEncodingBitRate(5000000)
            setVideoFrameRate(24)
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setVideoSize(size.width, size.height)
            prepare()
        }
    }

}
