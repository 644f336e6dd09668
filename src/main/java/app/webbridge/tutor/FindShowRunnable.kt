package app.webbridge.tutor

import android.net.Uri

internal class FindShowRunnable(private val uri:Uri, private val bridge: TutorJsBridge, private val url: String): Runnable {
    override fun run() {
        // Reads the "value" query parameter as a Long; an absent or non-numeric value is ignored.
        val value = uri.getQueryParameter("value")?.toLongOrNull() ?: return
        bridge.actionListener.findShow(value)
    }
}
