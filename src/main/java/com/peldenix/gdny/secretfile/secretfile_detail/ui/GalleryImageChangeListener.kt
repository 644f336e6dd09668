/*
 * Keeps the overlay's current index in step with the page shown after each swipe in the image
 * viewer.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import com.stfalcon.imageviewer.listeners.OnImageChangeListener
import app.secretfile.pdf.preview.PdfOverlayView

class GalleryImageChangeListener (private val gallery: PdfOverlayView) : OnImageChangeListener{
    override fun onImageChange(position: Int) {
        gallery.setIndex(position)
    }
}
