/*
 * Turns a tap on a QnA feed item into an "ACTION_MOVE_QNA_ANSWER" action for the holder's
 * listener. The item's id, title, body, avatar and nickname are read when the tap happens and
 * packed into a string array.
 */
package app.feed.qna

import android.view.View
import app.feed.model.UserType

internal class AnswerDetailClickListener(
	private val actions: QnaFeedViewHolder) : View.OnClickListener {
	override fun onClick(view: View) {
		// The last array slot is "FALSE" only for Admin users and "TRUE" otherwise, including when
		// viewModel is null; in that case every other slot is null too.
		val isGuide = if(actions.viewModel?.userType is UserType.Admin) "FALSE" else "TRUE"
		actions.actionListener?.onAction("ACTION_MOVE_QNA_ANSWER", arrayOf(actions.viewModel?.id?.toString(),
			actions.viewModel?.title,
			actions.viewModel?.body,
			actions.viewModel?.avatar,
			actions.viewModel?.nickname,
			isGuide))
	}
}
