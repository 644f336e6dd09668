package com.peldenix.gdny.post.legacy

import app.config.MimeTypes

internal class ImageVideoPermissionCallback(private val holder: FeedAddGalleryClick) : (Array<String>) -> Unit {
    /**
     * The MIME types are ignored; selection opens unconditionally.
     */
    override fun invoke(mimeTypes: Array<String>) {
        holder.activity.showImageAndVideoSelection(MimeTypes.MIMETYPES_FOR_IMAGE_AND_VIDEO)
    }
}
