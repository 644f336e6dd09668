/*
 * A click on an answer body sends a timeline-detail action with the answer id, the fixed type
 * "qna" and the chat room id.
 */
package app.feed.qna

import android.view.View

internal class AnswerBodyClickListener(private val bodyHolder: DelayedTagsBinder): View.OnClickListener {
    override fun onClick(v: View) {
        bodyHolder.holder.actionListener?.onAction(
                "ACTION_MOVE_TIME_LINE_DETAIL",
                arrayOf(bodyHolder.holder.viewModel?.id?.toString(),
                "qna",
                bodyHolder.holder.viewModel?.rocket_chat_room_id
        ))
    }
}
