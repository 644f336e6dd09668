/*
 * Keeps the download overlay in step with the image viewer. On each page change it resets the
 * download button and points the overlay at that page's URL and position.
 */
package com.peldenix.gdny.photo_qna.chat.ui

import com.stfalcon.imageviewer.listeners.OnImageChangeListener
import com.peldenix.gdny.ui.widget.DownloadOverlayView

class ImageChangeListener(private val widget: DownloadOverlayView,
                          private val downloadEnabled: Boolean,
                          private val urls: ArrayList<String>)
    : OnImageChangeListener {
    override fun onImageChange(pos: Int) {
        widget.initDownloadButton(downloadEnabled)
        widget.url = urls.getOrNull(pos)
        // The filename is the last path segment, so .../a/b.jpg gives b.jpg; a pos outside urls
        // leaves both url and filename null.
        widget.filename = urls.getOrNull(pos)?.substringAfterLast("/")
        widget.setIndicator(true, pos, urls.size)
    }
}
