/*
 * Hands the classId, tutorId and concernId query parameters to onCreatedSuccess as decoded
 * strings, each null when missing from the URL.
 */
package app.webbridge.write

import android.net.Uri

internal class CardCreateSuccessRunnable(private val uri:Uri, private val bridge: WriteJsBridge, private val url: String): Runnable {
    override fun run() {
        bridge.actionListener.onCreatedSuccess(
            uri.getQueryParameter("classId"),
            uri.getQueryParameter("tutorId"),
            uri.getQueryParameter("concernId")
        )
    }
}
