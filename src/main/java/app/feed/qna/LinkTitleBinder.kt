/*
 * When invoked, writes the preview's titleLink into the URL text view inside the link attachment
 * layout of the holder's item view; it keeps no state, so repeated calls just set the same text.
 */
package app.feed.qna

import android.widget.FrameLayout
import android.widget.TextView
import app.feed.model.FeedViewModel
import app.feed.model.UrlPreviewViewModel
import com.peldenix.talvaren.R

internal class LinkTitleBinder(
    private val item: UrlPreviewViewModel,
    private val holder: FeedViewHolder,
    private val feed: FeedViewModel
) : () -> Unit {
    override fun invoke() {
        holder.itemView.findViewById<FrameLayout>(R.id.layout_attachment_link).findViewById<TextView>(R.id.text_link_url).text = item.titleLink
    }
}
