package app.webbridge.tutor

import android.net.Uri

internal class TutorClassRequestListRunnable(private val uri:Uri, private val bridge: TutorJsBridge, private val url: String): Runnable {
    override fun run() {
        // Converts the "id" query parameter to a Long; a missing or non-numeric id is ignored.
        val id = uri.getQueryParameter("id")?.toLongOrNull() ?: return
        bridge.actionListener.tutorClassRequestListShow(id)
    }
}
