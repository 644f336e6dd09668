/*
 * Sends a move-to-timeline-detail action for a Q&A post through the view holder's action handler.
 */
package app.curate.module2

import android.view.View
import app.feed.model.FeedViewModel

class MoveToDetailClickListener(private val holder: QnaModuleViewHolder2, val feedViewModel: FeedViewModel?) : View.OnClickListener {
    override fun onClick(view: View) {
        // The arguments are the post id, "qna" and the chat room id, with empty strings for
        // missing values.
        holder.actionHandler?.onAction("ACTION_MOVE_TIME_LINE_DETAIL", arrayOf(feedViewModel?.id?.toString() ?: "", "qna", feedViewModel?.rocket_chat_room_id ?: ""))
    }
}
