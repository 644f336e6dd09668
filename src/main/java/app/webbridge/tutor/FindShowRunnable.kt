package app.webbridge.tutor

import android.net.Uri

internal class FindShowRunnable(private val uri:Uri, private val bridge: TutorJsBridge, private val url: String): Runnable {
    override fun run() {
        // Reads the "value" query parameter as a Long; toLong throws if the parameter is absent or
        // not numeric.
        bridge.actionListener.findShow(uri.getQueryParameter("value").toLong())
    }
}
