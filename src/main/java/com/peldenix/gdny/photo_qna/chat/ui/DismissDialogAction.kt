/*
 * Wraps closing an image viewer as a no-argument callback value.
 */
package com.peldenix.gdny.photo_qna.chat.ui

import com.stfalcon.imageviewer.StfalconImageViewer

class DismissDialogAction(private val dialog: StfalconImageViewer<*>) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
