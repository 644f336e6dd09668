/*
 * Opens the image viewer through the chat listener with the link's url query value, which may be
 * null.
 */
package com.peldenix.gdny.photo_qna.chat.ui

import android.net.Uri

internal class ViewImageRunnable(
    private val uri: Uri,
    private val bridge: TelteVoWebBridge,
    private val url: String
) : Runnable {

    override fun run() {
        bridge.onSchemaToActionListener.showImageViewer(uri.getQueryParameter("url"))
    }
}
