/*
 * A click on an answer sends a timeline-detail action with the answer id, the holder's feed type
 * as text, and the answer's chat room id.
 */
package app.feed.qna

import android.view.View
import app.feed.model.FeedViewModel

internal class AnswerClickListener(
        private val holder: FeedViewHolder,
        private val answer: FeedViewModel) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.callbacks?.onAction(
                "ACTION_MOVE_TIME_LINE_DETAIL",
                arrayOf(answer.id.toString(),
                holder.feedType.toString(),
                answer.rocket_chat_room_id
        ))
    }
}
