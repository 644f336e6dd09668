package app.webbridge.tutor

import android.net.Uri

internal class TutorProfileRunnable(private val uri:Uri, private val bridge: TutorJsBridge, private val url: String): Runnable {
    override fun run() {
        // Reads the "id" query parameter as a Long; a missing or non-numeric id is ignored.
        val id = uri.getQueryParameter("id")?.toLongOrNull() ?: return
        bridge.actionListener.tutorProfileShow(id)
    }
}
