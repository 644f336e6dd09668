/*
 * Mission-screen callback that hides the attachment menu, shows the attachment and image layouts,
 * and previews cameraUri with Glide, then stores cameraUri in resultImageAndVideo.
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
internal class MissionAttachmentLayerAction(private val activity : MissionFeedAddActivity, private val context: MissionFeedAddActivity) : () -> Unit {
    override fun invoke() {
        activity.hideAttachmentMenu()
        activity.findViewById<View>(R.id.layout_feed_attachment).visibility = View.VISIBLE
        activity.findViewById<ConstraintLayout>(R.id.layout_image_attachment).visibility = View.VISIBLE
        // cameraUri is null when the launch intent had no "uri" extra, because
        // MissionIntentExtrasLoader reads it with getParcelableExtra.
        GlideApp.with(context).load(activity.cameraUri).into(activity.findViewById<ImageView>(R.id.image_attachment))
        activity.resultImageAndVideo = activity.cameraUri
    }
}
