/*
 * Opens a feed item's detail by sending its id, the holder's feed type and its chat room id
 * through the callbacks.
 */
package app.feed.qna

import android.view.View
import app.feed.model.FeedViewModel

internal class FeedAdapterClickListener(
    private val adapter: FeedViewHolder,
    private val feed: FeedViewModel
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.callbacks?.onAction("ACTION_MOVE_TIME_LINE_DETAIL", arrayOf(feed.id.toString(), adapter.feedType.toString(), feed.rocket_chat_room_id))
    }
}
