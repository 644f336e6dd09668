/*
 * A click on a video attachment opens the video viewer with the attachment's title and URL,
 * passing false as the first argument.
 */
package app.feed.qna

import android.view.View
import app.feed.model.AttachmentModel
import app.feed.model.FeedViewModel

internal class VideoClickListener(
        private val attachment: AttachmentModel,
        private val holder: FeedViewHolder,
        private val answer: FeedViewModel): View.OnClickListener {
    override fun onClick(v: View) {
        holder.callbacks?.showVideoView(false, attachment.attachmentTitle.toString(), attachment.attachmentUrl)
    }
}
