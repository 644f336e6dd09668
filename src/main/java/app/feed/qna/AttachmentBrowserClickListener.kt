/*
 * A click on an attachment asks the holder's callbacks to open the attachment URL in a browser.
 * Nothing happens when there are no callbacks.
 */
package app.feed.qna

import android.view.View
import app.feed.model.AttachmentModel
import app.feed.model.FeedViewModel

internal class AttachmentBrowserClickListener(
        private val attachment: AttachmentModel,
        private val holder: FeedViewHolder,
        private val answer: FeedViewModel): View.OnClickListener {
    override fun onClick(v: View) {
        holder.callbacks?.onAction("ACTION_BROWSER", arrayOf(attachment.attachmentUrl))
    }
}
