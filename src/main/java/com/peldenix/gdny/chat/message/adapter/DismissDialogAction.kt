/*
 * Closes the given image viewer dialog when invoked, so it can serve as a no-argument callback.
 */
package com.peldenix.gdny.chat.message.adapter

import com.stfalcon.imageviewer.StfalconImageViewer

internal class DismissDialogAction(private val dialog: StfalconImageViewer<*>) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
