/*
 * On any page change, re-enables the overlay's download button and resets its url to the
 * constructor's url; position is unused.
 */
package com.peldenix.gdny.tutor.detail.ui

import com.peldenix.gdny.ui.widget.DownloadOverlayView

internal class ImageChangeListener(private val widget: DownloadOverlayView, private val url: String) : com.stfalcon.imageviewer.listeners.OnImageChangeListener {
    override fun onImageChange(position: Int) {
        widget.initDownloadButton(true)
        widget.url = url
    }
}
