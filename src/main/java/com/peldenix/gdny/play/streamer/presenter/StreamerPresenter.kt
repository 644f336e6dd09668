/*
 * Connects a StreamerView to an RtmpCamera1, and initCamera must run first, because every camera
 * call is skipped while camera is null. startStreaming prepares the encoders and opens the RTMP
 * stream. The ConnectCheckerRtmp callbacks then set the shared connect flag and update the view's
 * status. If a live stream fails, or its surface is destroyed, the stream is paused, reconnecting
 * is set, and prepareAndStream starts a retry loop on the IO scheduler that restarts the stream
 * every five seconds until connect becomes true. Recordings are saved as timestamped mp4 files in
 * a gdny folder on external storage.
 */
package com.peldenix.gdny.play.streamer.presenter

import android.os.Environment
import android.view.SurfaceHolder
import com.pedro.rtplibrary.rtmp.RtmpCamera1
import com.pedro.rtplibrary.view.OpenGlView
import com.peldenix.talvaren.R
import com.peldenix.gdny.play.streamer.LiveStreamerControls
import com.peldenix.gdny.play.streamer.StreamerSurfaceView
import com.peldenix.gdny.play.streamer.StreamerView
import com.peldenix.gdny.play.streamer.model.StreamerModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import net.ossrs.rtmp.ConnectCheckerRtmp
import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class StreamerPresenter(val view: StreamerView) : LiveStreamerControls, SurfaceHolder.Callback, ConnectCheckerRtmp {

    private var camera: RtmpCamera1? = null
    /**
     * Set by startStreaming and read again with !! on the reconnect paths.
     */
    private var model: StreamerModel? = null
    /**
     * Holds the current retry loop. It is disposed before a new one starts, and on stop or surface
     * loss, so this field tracks only one loop at a time.
     */
    private var disposable: Disposable? = null
    /**
     * Becomes true only in onConnectionSuccessRtmp, and every failure, disconnect, auth callback
     * or surface loss clears it. ReconnectPredicate reads it on the interval's thread.
     */
    internal var connect: Boolean = false
    /**
     * Marks a paused stream that must resume. It decides between restartStream and startStream on
     * success, and it makes surfaceChanged prepare the encoders again.
     */
    private var reconnecting: Boolean = false
    private val recordFolder: File = File(Environment.getExternalStorageDirectory().absolutePath + "/gdny")
    /**
     * The timestamp of the last started recording, which stopRecording reuses in its saved-file
     * message.
     */
    private var recordingName = ""

    // Rotation reused when reconnecting
    private var rotation = 90

    override fun initCamera(surfaceView: OpenGlView) {
        surfaceView.holder.addCallback(this)
        camera = RtmpCamera1(surfaceView, this)
    }

    override fun onAuthErrorRtmp() {
        connect = false
        view.liveStatusFail(R.string.streamer_fail)
    }

    /**
     * A successful login does not set connect, so the view keeps showing the connecting status
     * until onConnectionSuccessRtmp runs.
     */
    override fun onAuthSuccessRtmp() {
        connect = false
        view.liveStatusFail(R.string.streamer_connecting)
    }

    override fun onConnectionFailedRtmp(reason: String) {

        Timber.e("onConnectionFailedRtmp : " + reason)
        view.liveStatusFail(R.string.streamer_connecting)
        // A retry loop starts only if the stream was live and connected. A failure during the
        // first connect just shows the status.
        if (camera != null && camera!!.isStreaming && connect) {
            camera?.pauseStream()

            prepareAndStream(model!!, rotation)
            reconnecting = true
        }
        // Cleared after prepareAndStream so that each interval tick sees false and keeps
        // restarting the stream.
        connect = false
    }

    override fun onConnectionSuccessRtmp() {

        Timber.e("onConnectionSuccessRtmp")
        view.liveStatusSuccess()
        // After a drop, reconnecting is true, so the paused stream is restarted instead of being
        // started again and signalled to the view as a new stream.
        if (camera != null && !camera!!.isStreaming) {
            if (!reconnecting) {
                view.changeStreamingStart()
                camera?.startStream(model?.url)

            } else {
                camera?.restartStream()
            }
        }
        // The next five-second tick now fails ReconnectPredicate, which ends the retry loop
        // without another restart.
        connect = true
        reconnecting = false
    }

    override fun onDisconnectRtmp() {
        connect = false
    }

    override fun startRecording() {
        try {
            if (!recordFolder.exists()) {
                recordFolder.mkdir()
            }
            val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.KOREAN)
            recordingName = sdf.format(Date())
            // A live stream already has prepared encoders, so recording starts at once. Otherwise
            // the default prepareAudio and prepareVideo must both succeed first.
            if (camera != null) {
                if (!camera!!.isStreaming) {
                    if (camera!!.prepareAudio() && camera!!.prepareVideo()) {
                        camera?.startRecord(recordFolder.absolutePath + "/" + recordingName + ".mp4")
                        view.changeRecordingStart()
                        view.showToast(R.string.streamer_recording)
                    } else {
                        view.showToast(R.string.streamer_error_preparing)
                    }
                } else {
                    camera?.startRecord(recordFolder.absolutePath + "/" + recordingName + ".mp4")
                    view.changeRecordingStart()
                    view.showToast(R.string.streamer_recording)
                }
            }
        } catch (e: IOException) {
            camera?.stopRecord()
            view.changeRecordingStop()
            view.showToast(e.message)
        }

    }

    override fun startStreaming(model: StreamerModel, rotation: Int) {
        this.model = model
        this.rotation = rotation
        // Authorization is set only when both user and password are non-empty.
        if (model.user.isNotEmpty() && model.password.isNotEmpty()) {
            camera?.setAuthorization(model.user, model.password)
        }
        try {
            if (camera != null) {
                // While recording, the encoders are in use, so preparation is skipped. Because ||
                // short-circuits, audio is not prepared if video preparation fails.
                if (!camera!!.isRecording && (!camera!!.prepareVideo(
                                model.width, model.height, model.fps, model.bitrate,
                                model.hardwareRotation, rotation
                        ) ||
                        !camera!!.prepareAudio(
                                model.audioBitrate, model.sampleRate, model.isStereo,
                                model.isEchoCanceler, model.isNoiseSuppressor
                        ))
                ) {
                    view.showToast(R.string.streamer_error_preparing)
                } else {
                    // The outcome arrives through the ConnectCheckerRtmp callbacks above.
                    camera?.startStreamRtp(model.url)
                }
            }

        } catch (e: ConnectException) {
            view.showToast(R.string.streamer_connect_exception)
        }

    }

    override fun switchCamera() {
        camera?.switchCamera()
    }

    override fun stopRecording() {
        camera?.stopRecord()
        view.changeRecordingStop()
        view.showToast("file " + recordingName + ".mp4 saved in " + recordFolder.absolutePath)
    }

    /**
     * Clearing reconnecting stops a later surfaceChanged or success callback from resuming the
     * stream.
     */
    override fun stopStreaming() {
        view.changeStreamingStop()
        disposable?.dispose()
        reconnecting = false
        if (camera != null && camera!!.isStreaming) {
            camera?.stopStream()
        }
    }


    override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (camera != null) camera?.startPreview()
        // A stream paused in surfaceDestroyed is prepared again and its retry loop starts here.
        if (camera != null && reconnecting) {
            prepareAndStream(model!!, rotation)
        }

        if (view is StreamerSurfaceView) {
            view.onSurfaceChanged()
        }
    }

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {}

    /**
     * Recording does not survive losing the surface. A connected stream is paused and marked for
     * resuming, and connect is cleared so the later retry loop keeps running.
     */
    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        if (camera != null) {
            if (camera!!.isRecording) {
                camera?.stopRecord()
                view.changeRecordingStop()
            }
            if (camera!!.isStreaming && connect) {
                disposable?.dispose()
                camera?.pauseStream()
                reconnecting = true
                connect = false
            }
            camera?.stopPreview()

        }
    }

    /**
     * Uses the same preparation rule as startStreaming. The first restart comes five seconds after
     * subscribing, then at 10 s, 15 s and so on, until a tick finds connect true. The disposable
     * is also handed to the view.
     */
    private fun prepareAndStream(model: StreamerModel, rotation: Int) {
        try {
            if (camera != null) {
                if (!camera!!.isRecording && (!camera!!.prepareVideo(
                                model.width, model.height, model.fps, model.bitrate,
                                model.hardwareRotation, rotation
                        ) ||
                        !camera!!.prepareAudio(
                                model.audioBitrate, model.sampleRate, model.isStereo,
                                model.isEchoCanceler, model.isNoiseSuppressor
                        ))
                ) {
                    view.showToast(R.string.streamer_error_preparing)
                } else {
                    disposable?.dispose()

                    // Retry the stream every 5 seconds until connected
                    disposable = Observable.interval(5, TimeUnit.SECONDS, Schedulers.io())
                            .takeWhile(ReconnectPredicate(this, model, rotation))
                            .subscribe(RestartStreamConsumer(camera!!, this, model, rotation), IgnoreErrorConsumer)
                    view.addDisposable(disposable)

                }
            }
        } catch (ce: ConnectException) {
            view.showToast(R.string.streamer_connect_exception)
        }

    }

    /**
     * Returns null until initCamera has run.
     */
    val rtmpCamera: RtmpCamera1?
        get() = camera

    /**
     * Toggles the microphone. It returns true when audio is now muted, and false when audio was
     * unmuted or there is no camera.
     */
    fun changeAudioMute(): Boolean {
        var status: Boolean = false
        if (camera != null) {
            if (camera!!.isAudioMuted) {
                camera?.enableAudio()
            } else {
                camera?.disableAudio()
                status = true
            }
        }

        return status
    }
}
