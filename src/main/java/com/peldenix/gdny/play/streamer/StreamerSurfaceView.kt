/*
 * A StreamerView that is also told when its surface changes.
 */
package com.peldenix.gdny.play.streamer

interface StreamerSurfaceView : StreamerView {
    fun onSurfaceChanged()
}
