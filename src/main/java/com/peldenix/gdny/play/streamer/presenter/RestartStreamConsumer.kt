/*
 * Runs on each retry tick and ignores the tick value. It asks the camera to restart the RTP stream
 * to the model's URL until ReconnectPredicate ends the interval.
 */
package com.peldenix.gdny.play.streamer.presenter

import com.pedro.rtplibrary.rtmp.RtmpCamera1
import com.peldenix.gdny.play.streamer.model.StreamerModel
import io.reactivex.functions.Consumer

internal class RestartStreamConsumer(private val camera: RtmpCamera1, private val presenter: StreamerPresenter, private val model: StreamerModel, private val rotation: Int) : Consumer<Long> {

    override fun accept(l: Long?) {
        camera.restartStreamRtp(model.url)
    }
}
