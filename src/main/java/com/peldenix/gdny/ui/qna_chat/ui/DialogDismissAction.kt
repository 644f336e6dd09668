/*
 * Closes the given image viewer dialog when invoked.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import com.stfalcon.imageviewer.StfalconImageViewer

internal class DialogDismissAction(private val dialog: StfalconImageViewer<*>) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
