/*
 * Forwards a close request from the tutor web page to its listener.
 */
package app.webbridge.tutor

internal class TutorCloseRunnable(private val bridge: TutorJsBridge, private val url: String): Runnable {
    override fun run() {
        bridge.actionListener.close()
    }
}
