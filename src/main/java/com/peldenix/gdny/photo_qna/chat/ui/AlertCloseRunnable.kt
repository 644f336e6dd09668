/*
 * Forwards the link's msg query value, which may be null, to the chat listener's alertClose
 * handler.
 */
package com.peldenix.gdny.photo_qna.chat.ui

import android.net.Uri

internal class AlertCloseRunnable(
    private val uri: Uri,
    private val bridge: TelteVoWebBridge,
    private val url: String
) : Runnable {

    override fun run() {
        bridge.onSchemaToActionListener.alertClose(uri.getQueryParameter("msg"))
    }
}
