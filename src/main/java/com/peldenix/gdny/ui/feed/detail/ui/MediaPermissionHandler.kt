/*
 * A callback that opens the fragment's picker chooser with MimeTypes.MIMETYPES_FOR_IMAGE, the
 * photo-and-video title and request code 1011.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import app.config.MimeTypes
import com.peldenix.talvaren.R

class MediaPermissionHandler(private val fragment: QnaModuleDetailFragment):
        (Array<String>)->Unit{

    override fun invoke(mimeTypes: Array<String>) {
        fragment.startPickerChooser(MimeTypes.MIMETYPES_FOR_IMAGE, fragment.getString(R.string.action_photo_and_video), 1011)
    }

}
