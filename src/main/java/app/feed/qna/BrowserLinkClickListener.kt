/*
 * A click on a link preview asks the holder's callbacks to open the given URL in a browser.
 */
package app.feed.qna

import android.view.View
import app.feed.model.FeedViewModel
import app.feed.model.UrlPreviewViewModel

internal class BrowserLinkClickListener(
        private val url: String,
        private val linkModel: UrlPreviewViewModel,
        private val holder: FeedViewHolder,
        private val answer: FeedViewModel): View.OnClickListener {
    override fun onClick(v: View?) {
        holder.callbacks?.onAction("ACTION_BROWSER", arrayOf(url))
    }
}
