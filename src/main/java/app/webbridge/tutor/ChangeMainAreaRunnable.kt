/*
 * Runs on the UI thread and asks the main-area listener to close.
 */
package app.webbridge.tutor

internal class ChangeMainAreaRunnable(private val bridge: MainAreaJsBridge, private val url: String): Runnable {
    override fun run() {
        bridge.actionListener.close()
    }
}
