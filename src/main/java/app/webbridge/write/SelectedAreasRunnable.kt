/*
 * Passes the checked query parameter, null when absent, to the listener's selected method.
 */
package app.webbridge.write

import android.net.Uri

internal class SelectedAreasRunnable(private val uri:Uri, private val bridge: SelectedAreasJsBridge, private val url: String): Runnable {
    override fun run() {
        bridge.actionListener.selected(uri.getQueryParameter("checked"))
    }
}
