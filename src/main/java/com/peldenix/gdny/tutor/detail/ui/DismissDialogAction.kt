/*
 * Wraps dismissing the given image viewer as a no-argument function.
 */
package com.peldenix.gdny.tutor.detail.ui

import com.stfalcon.imageviewer.StfalconImageViewer

internal class DismissDialogAction(private val dialog: StfalconImageViewer<*>) : Function0<Unit> {
    override fun invoke(): Unit = dialog.dismiss()
}
