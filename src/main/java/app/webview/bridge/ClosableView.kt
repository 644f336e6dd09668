/*
 * Lets a screen be closed by the web bridge's close command.
 */
package app.webview.bridge

interface ClosableView {
    fun close()
}
