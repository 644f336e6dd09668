/*
 * Camera and stream operations: preview on an OpenGlView, start and stop streaming and recording,
 * and switching cameras.
 */
package com.peldenix.gdny.play.streamer

import com.pedro.rtplibrary.view.OpenGlView
import com.peldenix.gdny.play.streamer.model.StreamerModel

interface LiveStreamerControls {

    fun initCamera(openGLView: OpenGlView)

    fun startStreaming(liveStreamerModel: StreamerModel , contentOrientation:Int)

    fun stopStreaming()

    fun startRecording()

    fun stopRecording()

    fun switchCamera()

}
