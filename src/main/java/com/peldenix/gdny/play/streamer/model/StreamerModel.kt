/*
 * Holds the video, audio, login and target-URL settings that StreamerPresenter passes to the
 * camera's prepare calls. It defaults to 1280x720 at 24 fps, and the user, password and url fields
 * must be supplied.
 */
package com.peldenix.gdny.play.streamer.model

data class StreamerModel(
        var width: Int = 1280,
        var height: Int = 720,
        var fps: Int = 24,
        var bitrate: Int = 1200 * 1024,
        var hardwareRotation: Boolean = false,
        var user: String,
        var password: String,
        var audioBitrate: Int = 192 * 1024,
        var sampleRate: Int = 44100,
        var isStereo: Boolean = true,
        var isEchoCanceler: Boolean = false,
        var isNoiseSuppressor: Boolean = false,
        var url: String)
