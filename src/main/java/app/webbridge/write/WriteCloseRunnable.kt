/*
 * Forwards a close request from the write web page to its callback.
 */
package app.webbridge.write

internal class WriteCloseRunnable(private val bridge: WriteJsBridge, private val url: String): Runnable {
    override fun run() {
        bridge.actionListener.close()
    }
}
