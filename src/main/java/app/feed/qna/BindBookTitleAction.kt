/*
 * Deferred action that puts the book preview title into the URL text view inside the book
 * attachment layout. Both views must exist in the item view, or a null lookup throws.
 */
package app.feed.qna

import android.widget.FrameLayout
import android.widget.TextView
import com.peldenix.talvaren.R
import app.feed.model.FeedViewModel
import app.feed.model.UrlPreviewViewModel

internal class BindBookTitleAction(
        private val bookModel: UrlPreviewViewModel,
        private val holder: FeedViewHolder,
        private val answer: FeedViewModel): Function0<Unit> {
    override fun invoke() {
        holder.itemView.findViewById<FrameLayout>(R.id.layout_attachment_book).findViewById<TextView>(R.id.text_book_link_url).text = bookModel.title
    }
}
