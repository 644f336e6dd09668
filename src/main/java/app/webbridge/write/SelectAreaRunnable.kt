/*
 * Sends the checked query parameter from /m/select_areas, or null, to selectArea.
 */
package app.webbridge.write

import android.net.Uri

internal class SelectAreaRunnable(private val uri:Uri, private val bridge: WriteJsBridge, private val url: String): Runnable {
    override fun run() {
        bridge.actionListener.selectArea(uri.getQueryParameter("checked"))
    }
}
