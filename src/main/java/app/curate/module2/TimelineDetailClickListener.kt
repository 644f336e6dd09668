/*
 * On tap, asks the holder's action handler to open the timeline detail, passing the item id, "qna"
 * and the chat room id; a null item passes nulls, and a null handler does nothing.
 */
package app.curate.module2

import android.view.View
import app.feed.model.FeedViewModel

class TimelineDetailClickListener(private val holder: QnaModuleViewHolder2, private val feedItem: FeedViewModel?) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.actionHandler?.onAction("ACTION_MOVE_TIME_LINE_DETAIL", arrayOf(feedItem?.id?.toString(), "qna", feedItem?.rocket_chat_room_id))
    }

}
