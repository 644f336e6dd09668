/*
 * Sends a share action whose only argument is a post link built from the fixed type normal and the
 * item's id.
 */
package app.feed.qna

import android.view.View
import app.feed.model.FeedViewModel

internal class ShareUrlClickListener(private val adapter: FeedViewHolder, private val feed: FeedViewModel) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.callbacks?.onAction("ACTION_SHARD_URL", arrayOf(String.format("https://www.feedsite.example/post?type=%s&id=%s", "normal", feed.id)))
    }
}
