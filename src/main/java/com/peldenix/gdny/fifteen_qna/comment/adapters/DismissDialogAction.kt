/*
 * Closes the given image viewer dialog when invoked as a no-argument function.
 */
package com.peldenix.gdny.fifteen_qna.comment.adapters

import com.stfalcon.imageviewer.StfalconImageViewer

internal class DismissDialogAction(private val dialog: StfalconImageViewer<*>) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }

}
