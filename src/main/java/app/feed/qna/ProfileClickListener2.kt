/*
 * Sends "ACTION_GO_PROFILES" for the user fixed at construction.
 */
package app.feed.qna

import android.view.View
import app.feed.model.FeedViewModel

internal class ProfileClickListener2(
	private val user: FeedViewModel,
	private val actions: QnaFeedViewHolder) : View.OnClickListener {
	override fun onClick(view: View) {
		// The first slot is always null; the second is user_id as text, or null.
		actions.actionListener?.onAction("ACTION_GO_PROFILES", arrayOf(null, user.user_id?.toString()))
	}
}
