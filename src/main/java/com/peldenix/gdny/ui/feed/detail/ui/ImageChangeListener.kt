/*
 * Keeps the download overlay in step with the image viewer's current page. On each page change it
 * re-applies the download-enabled state and points the overlay at that page's URL and filename.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import com.stfalcon.imageviewer.listeners.OnImageChangeListener
import com.peldenix.gdny.ui.widget.DownloadOverlayView

class ImageChangeListener(private val downloadWidget:DownloadOverlayView,
                          private val downloadEnabled: Boolean,
                          private val urls: List<String>?,
                          private val filenames: List<String>?) : OnImageChangeListener {
    override fun onImageChange(position: Int) {
        downloadWidget.initDownloadButton(downloadEnabled)
        // The URL and filename lists are indexed by the same position, so each must be at least as
        // long as the viewer's image count. A null list yields a null URL or filename and an
        // indicator total of 0.
        downloadWidget.url = urls?.get(position)
        downloadWidget.filename = filenames?.get(position)
        downloadWidget.setIndicator(true, position, urls?.size ?: 0)
    }
}
