package app.webbridge.tutor

import android.net.Uri

internal class TutorClassRequestListRunnable(private val uri:Uri, private val bridge: TutorJsBridge, private val url: String): Runnable {
    override fun run() {
        // Converts the "id" query parameter with toLong, which throws when the id is missing or
        // not a number.
        bridge.actionListener.tutorClassRequestListShow(uri.getQueryParameter("id").toLong())
    }
}
