/*
 * Function-style handler that sends "ACTION_MOVE_TIME_LINE_DETAIL" with the id, the literal "qna"
 * and the chat room id, read through holder.holder.
 */
package app.feed.qna

import android.view.View

internal class TimelineDetailAction(private val holder: DelayedTagsBinder): (View) -> Unit {
	override fun invoke(view: View) {
		holder.holder.actionListener?.onAction("ACTION_MOVE_TIME_LINE_DETAIL", arrayOf(holder.holder.viewModel?.id?.toString(), "qna", holder.holder.viewModel?.rocket_chat_room_id))
	}
}
