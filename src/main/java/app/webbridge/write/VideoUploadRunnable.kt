/*
 * Passes the emit query parameter, or null if absent, to videoUpload on the UI thread.
 */
package app.webbridge.write

import android.net.Uri

internal class VideoUploadRunnable(private val uri:Uri, private val bridge: WriteJsBridge, private val url: String): Runnable {
    override fun run() {
        bridge.actionListener.videoUpload(uri.getQueryParameter("emit"))
    }
}
