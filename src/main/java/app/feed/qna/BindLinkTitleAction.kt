/*
 * Deferred action that puts the link preview's title into the URL text view inside the link
 * attachment layout. Both views must exist in the item view, or a null lookup throws.
 */
package app.feed.qna

import android.widget.FrameLayout
import android.widget.TextView
import com.peldenix.talvaren.R
import app.feed.model.FeedViewModel
import app.feed.model.UrlPreviewViewModel

internal class BindLinkTitleAction(
        private val linkModel: UrlPreviewViewModel,
        private val holder: FeedViewHolder,
        private val answer: FeedViewModel): Function0<Unit> {
    override fun invoke() {
        holder.itemView.findViewById<FrameLayout>(R.id.layout_attachment_link).findViewById<TextView>(R.id.text_link_url).text = linkModel.titleLink
    }
}
