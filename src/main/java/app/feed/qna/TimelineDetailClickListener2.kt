/*
 * Sends the timeline-detail action from the holder's current view model at click time. Missing
 * values pass as null.
 */
package app.feed.qna

import android.view.View

internal class TimelineDetailClickListener2(
	private val actions: QnaFeedViewHolder) : View.OnClickListener {
	override fun onClick(view: View) {
		actions.actionListener?.onAction("ACTION_MOVE_TIME_LINE_DETAIL", arrayOf(actions.viewModel?.id?.toString(), "qna", actions.viewModel?.rocket_chat_room_id))
	}
}
