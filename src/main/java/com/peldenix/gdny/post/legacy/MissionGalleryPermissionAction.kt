package com.peldenix.gdny.post.legacy

import app.config.MimeTypes

internal class MissionGalleryPermissionAction(private val host:MissionGalleryClickListener):(Array<String>) -> Unit {
    override fun invoke(it: Array<String> ) {
        // The granted permission array is ignored; a grant alone opens the selector.
        host.activity.showImageAndVideoSelection(MimeTypes.MIMETYPES_FOR_IMAGE_AND_VIDEO)

    }
}
