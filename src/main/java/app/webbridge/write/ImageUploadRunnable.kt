/*
 * Passes the emit query parameter, or null if absent, to imageUpload on the UI thread.
 */
package app.webbridge.write

import android.net.Uri

internal class ImageUploadRunnable(private val uri:Uri, private val bridge: WriteJsBridge, private val url: String): Runnable {
    override fun run() {
        bridge.actionListener.imageUpload(uri.getQueryParameter("emit"))
    }
}
