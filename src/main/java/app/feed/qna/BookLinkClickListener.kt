/*
 * Sends ACTION_BROWSER with the stored URL to the holder's callbacks on any click; if the holder
 * has no callbacks, the click does nothing.
 */
package app.feed.qna

import android.view.View
import app.feed.model.FeedViewModel
import app.feed.model.UrlPreviewViewModel

internal class BookLinkClickListener(
    private val url: String,
    private val item: UrlPreviewViewModel,
    private val holder: FeedViewHolder,
    private val feed: FeedViewModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.callbacks?.onAction("ACTION_BROWSER", arrayOf(url))
    }
}
