package com.peldenix.gdny.chat.message.adapter

import app.viewer.image.ImageViewer

/**
 * Closes the image viewer dialog it was created with.
 */
internal class DismissDialogAction(private val dialog: ImageViewer) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
