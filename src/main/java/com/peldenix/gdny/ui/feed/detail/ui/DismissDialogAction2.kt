/*
 * A no-argument callback that closes the given image viewer when invoked.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import com.stfalcon.imageviewer.StfalconImageViewer

class DismissDialogAction2(private val dialog: StfalconImageViewer<*>):Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
    }
}
