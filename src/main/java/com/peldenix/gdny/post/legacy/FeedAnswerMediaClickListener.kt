/*
 * Click handler that calls the activity's takePictureAndVideo with the image-and-video MIME type
 * list.
 */
package com.peldenix.gdny.post.legacy

import android.view.View
import app.config.MimeTypes

internal class FeedAnswerMediaClickListener(private val activity: FeedAnswerActivity) :View.OnClickListener {

    override fun onClick(view: View?) {

        activity.takePictureAndVideo(MimeTypes.MIMETYPES_FOR_IMAGE_AND_VIDEO)
    }

}
