/*
 * Click handler that calls the mission activity's takePictureAndVideo with the image-and-video
 * MIME type list.
 */
package com.peldenix.gdny.post.legacy

import android.view.View
import app.config.MimeTypes

internal class MissionMediaClickListener(private val activity: MissionFeedAddActivity) : View.OnClickListener {
    override fun onClick(view: View?) {

        activity.takePictureAndVideo(MimeTypes.MIMETYPES_FOR_IMAGE_AND_VIDEO)
    }

}
