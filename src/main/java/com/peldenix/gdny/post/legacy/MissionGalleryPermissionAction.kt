package com.peldenix.gdny.post.legacy

import app.config.MimeTypes

internal class MissionGalleryPermissionAction(private val host:MissionGalleryClickListener):(Array<String>) -> Unit {
    override fun invoke(mimeTypes: Array<String> ) {
        // The MIME types are ignored; the choice alone opens the selector.
        host.activity.showImageAndVideoSelection(MimeTypes.MIMETYPES_FOR_IMAGE_AND_VIDEO)

    }
}
