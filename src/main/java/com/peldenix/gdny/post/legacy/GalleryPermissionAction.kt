/*
 * Callback that has the owning listener's activity show image and video selection, using the fixed
 * image-and-video MIME type list.
 */
package com.peldenix.gdny.post.legacy

import app.config.MimeTypes

internal class GalleryPermissionAction(private val owner: FeedAnswerGalleryClickListener) : (Array<String>)->Unit {
    override fun invoke(mimeTypes: Array<String> ) {
        // The MIME types are ignored.
        owner.activity.showImageAndVideoSelection(MimeTypes.MIMETYPES_FOR_IMAGE_AND_VIDEO)
    }

}
