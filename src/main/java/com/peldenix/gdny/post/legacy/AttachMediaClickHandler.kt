/*
 * Click handler for the post editor that passes the image and video MIME types to
 * takePictureAndVideo.
 */
package com.peldenix.gdny.post.legacy

import android.view.View
import app.config.MimeTypes

internal class AttachMediaClickHandler(private val activity: FeedAddActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.takePictureAndVideo(MimeTypes.MIMETYPES_FOR_IMAGE_AND_VIDEO)
    }
}
