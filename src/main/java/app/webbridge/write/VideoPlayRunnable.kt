/*
 * Passes the url query parameter, decoded by Uri and null if missing, to videoPlay.
 */
package app.webbridge.write

import android.net.Uri

internal class VideoPlayRunnable(private val uri:Uri, private val bridge: WriteJsBridge, private val url: String): Runnable {
    override fun run() {
        bridge.actionListener.videoPlay(uri.getQueryParameter("url"))
    }
}
