/*
 * Deferred action that closes the given image viewer dialog when invoked.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import com.stfalcon.imageviewer.StfalconImageViewer

internal class DialogDismissAction(
    private val dialog: StfalconImageViewer<*>
) : Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
    }
}
