/*
 * Passes the raw id query parameter, or null when it is absent, to tutorChatRoomCall on the UI
 * thread.
 */
package app.webbridge.tutor

import android.net.Uri

internal class TutorChatRoomCallRunnable(private val uri:Uri, private val bridge: TutorJsBridge, private val url: String): Runnable {
    override fun run() {
        bridge.actionListener.tutorChatRoomCall(uri.getQueryParameter("id"))
    }
}
