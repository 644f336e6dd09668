/*
 * Shows a photo attachment on FeedAddActivity. It hides the attachment menu, reveals the
 * attachment and image layouts, and loads the activity's photoUri into the image view through
 * Glide. It then records that URI as the chosen result.
 */
package com.peldenix.gdny.post.legacy

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.glide.GlideApp

class FeedAddAttachmentShower(
    private val activity: FeedAddActivity,
    private val target: FeedAddActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.hideAttachmentMenu()
        activity.findViewById<View>(R.id.layout_feed_attachment).visibility = View.VISIBLE
        activity.findViewById<ConstraintLayout>(R.id.layout_image_attachment).visibility = View.VISIBLE
        // Glide is tied to the lifecycle of target, while the URI and the view come from activity.
        GlideApp.with(target).load(activity.photoUri)
            .into(activity.findViewById<ImageView>(R.id.image_attachment))
        // This is set from the same photoUri passed to Glide above, so the stored result always
        // matches the image shown.
        activity.resultImageAndVideo = activity.photoUri
    }
}
