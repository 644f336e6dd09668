/*
 * Opens the fragment's gallery chooser for images with the photo-and-video label.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import com.peldenix.talvaren.R
import app.config.MimeTypes

internal class PhotoVideoPickAction(private val attachmentFragment: QnaCommentFragment) : (Array<String>)->Unit {

    override fun invoke(mimeTypes: Array<String>) {
        // 1011: request code for the photo and video chooser result
        attachmentFragment.openGalleryChooser(MimeTypes.MIMETYPES_FOR_IMAGE, attachmentFragment.getString(R.string.action_photo_and_video),
                1011)
    }
}
