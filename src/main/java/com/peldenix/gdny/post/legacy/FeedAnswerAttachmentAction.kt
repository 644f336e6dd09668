/*
 * Callback that closes the attachment menu, makes the attachment and image layouts visible, and
 * loads photoUri into the preview with Glide before copying it to mediaUri.
 */
package com.peldenix.gdny.post.legacy

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.gdny.R
import com.peldenix.gdny.util.glide.GlideApp

/**
 * 촬영한 사진을 첨부 영역에 표시하고 첨부 결과로 저장함.
 */
internal class FeedAnswerAttachmentAction(private val activity:FeedAnswerActivity,private val context: FeedAnswerActivity):()->Unit {
    override fun invoke() {
        activity.hideAttachmentMenu()
        activity.findViewById<View>(R.id.layout_feed_attachment).visibility = View.VISIBLE
        activity.findViewById<ConstraintLayout>(R.id.layout_image_attachment).visibility = View.VISIBLE
        // Both parameters have the same type, so Glide is bound to whichever FeedAnswerActivity is
        // passed as context.
        GlideApp.with(context).load(activity.photoUri).into(activity.findViewById<ImageView>(R.id.image_attachment))
        // Copies the reference, so a later reassignment of photoUri leaves mediaUri unchanged.
        activity.mediaUri = activity.photoUri
    }

}
