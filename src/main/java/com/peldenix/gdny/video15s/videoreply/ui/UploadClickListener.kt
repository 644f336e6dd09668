/*
 * Handles the post button. It reads the video URI and feed id from the fragment's jsonData, then
 * either returns the video straight to the caller or uploads it as a video answer to that feed.
 * For an upload, it hides the retake and close buttons, shows the progress text and blanks the
 * post label. It then hands progress and completion to UploadProgressListener and
 * UploadCompleteAction.
 */
package com.peldenix.gdny.video15s.videoreply.ui

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.peldenix.talvaren.R
import app.widget.view.layout.animation.ViewAnimations
import com.peldenix.gdny.repository.common.model.QnaDetail
import com.peldenix.gdny.repository.legacy.model.FeedAnswerRequest
import com.peldenix.gdny.util.extensions.getAttachment

internal class UploadClickListener(
    val fragment: VideoReplyMainFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = fragment.activity ?: return
        val uri = Uri.parse(fragment.jsonData.optString("VIDEO_URI"))
        val feedId = fragment.jsonData.optString("FEED_ID")

        // optString gives an empty string for a missing key, so an absent FEED_ID skips the upload
        // and the URI goes back as the result.
        if ("" == feedId) {
            fragment.finishWithResult(activity, uri)
        } else {
            // If no attachment can be built from the URI, the click does nothing.
            uri.getAttachment(activity, true)?.let { attachment ->
                val board = FeedAnswerRequest(
                    feedId.toLong(),
                    "",
                    null,
                    "video",
                    listOf(attachment),
                    QnaDetail(board_id = feedId.toLong(), type = "fifteen", is_secret = false)
                )

                activity.findViewById<TextView?>(R.id.button_text_retake)?.let {
                    ViewAnimations.switchVisibilityWithAnimation(it, false)
                }
                activity.findViewById<ImageView?>(R.id.button_image_close)?.let {
                    ViewAnimations.switchVisibilityWithAnimation(it, false)
                }

                activity.findViewById<TextView?>(R.id.text_view_progress)?.let {
                    ViewAnimations.switchVisibilityWithAnimation(it, true)
                }
                activity.findViewById<TextView?>(R.id.button_text_post)?.let {
                    it.text = ""
                }

                fragment.viewModel.uploadFeed(board,
                    UploadProgressListener(activity, uri, this),
                    UploadCompleteAction(activity = activity, uri = uri, owner = this))
            }
        }
    }
}
