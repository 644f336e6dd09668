/*
 * Function object that closes the given image viewer dialog when invoked.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import com.stfalcon.imageviewer.StfalconImageViewer

class DismissDialogAction(val dialog: StfalconImageViewer<*>) : ()->Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
