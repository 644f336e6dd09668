/*
 * Asks the write listener to open the terms of use screen.
 */
package app.webbridge.write

internal class TermsOfUseRunnable(private val bridge: WriteJsBridge, private val url: String): Runnable {
    override fun run() {
        bridge.actionListener.openTermsOfUse()
    }
}
