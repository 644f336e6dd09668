/*
 * No-argument callback that dismisses the held image viewer each time it is invoked.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import com.stfalcon.imageviewer.StfalconImageViewer

class DismissDialogAction(val dialog: StfalconImageViewer<*>) : Function0<Unit> {
    override fun invoke(): Unit {
        dialog.dismiss()
    }
}
