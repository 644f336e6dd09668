package com.peldenix.gdny.photo_qna.chat.ui

import android.net.Uri

internal class MasterProfileRunnable(
    private val uri: Uri,
    private val bridge: TelteVoWebBridge,
    private val url: String
) : Runnable {

    override fun run() {
        // A missing or non-numeric user_idx parameter throws here on the UI thread.
        bridge.onSchemaToActionListener.masterProfileShow(uri.getQueryParameter("user_idx").toLong())
    }
}
