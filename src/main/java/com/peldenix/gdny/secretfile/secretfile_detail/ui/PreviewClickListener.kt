/*
 * Links overlay clicks to the image viewer: close dismisses it, and a preview item jumps to its
 * page; with a null dialog both do nothing.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import com.stfalcon.imageviewer.StfalconImageViewer
import app.secretfile.pdf.preview.PdfOverlayView

class PreviewClickListener(private val dialog: StfalconImageViewer<*>?) : PdfOverlayView.PdfOverlayListener{
    override fun onCloseClick() {
        dialog?.dismiss()
    }

    override fun onPreviewItemClick(position: Int) {
        dialog?.run {
            setCurrentPosition(position)
        }
    }
}
