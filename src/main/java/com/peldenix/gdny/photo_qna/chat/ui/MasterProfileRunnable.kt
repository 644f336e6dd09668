/*
 * Parses user_idx from the link as a Long and passes it to the listener's masterProfileShow
 * handler.
 */
package com.peldenix.gdny.photo_qna.chat.ui

import android.net.Uri

internal class MasterProfileRunnable(
    private val uri: Uri,
    private val bridge: TelteVoWebBridge,
    private val url: String
) : Runnable {

    override fun run() {
        // A missing or non-numeric user_idx parameter is ignored.
        val userIdx = uri.getQueryParameter("user_idx")?.toLongOrNull() ?: return
        // For example, user_idx=42 arrives here as 42L.
        bridge.onSchemaToActionListener.masterProfileShow(userIdx)
    }
}
