/*
 * Every click calls the holder's removeLike; the clicked view is ignored.
 */
package app.feed.qna

import android.view.View

internal class QnaActionClickListener(
	private val actions: QnaFeedViewHolder) : View.OnClickListener {
	override fun onClick(view: View) {
		actions.removeLike()
	}
}
