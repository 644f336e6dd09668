/*
 * Asks the chat listener to start an image upload and reads nothing from the link.
 */
package com.peldenix.gdny.photo_qna.chat.ui

internal class ImageUploadRunnable(
    private val bridge: TelteVoWebBridge,
    private val url: String
) : Runnable {

    override fun run() {

        bridge.onSchemaToActionListener.imageUpload()
    }
}
