/*
 * When invoked, writes the preview's title into the URL text view inside the book attachment
 * layout of the holder's item view; it keeps no state, so repeated calls just set the same text.
 */
package app.feed.qna

import android.widget.FrameLayout
import android.widget.TextView
import app.feed.model.FeedViewModel
import app.feed.model.UrlPreviewViewModel
import com.peldenix.talvaren.R

internal class BookLinkTitleBinder(
    private val item: UrlPreviewViewModel,
    private val holder: FeedViewHolder,
    private val feed: FeedViewModel
) : () -> Unit {
    override fun invoke() {
        holder.itemView.findViewById<FrameLayout>(R.id.layout_attachment_book).findViewById<TextView>(R.id.text_book_link_url).text = item.title
    }
}
