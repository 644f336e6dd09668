/*
 * Every click calls the holder's removeDislike; the clicked view is ignored.
 */
package app.feed.qna

import android.view.View

internal class QnaActionClickListener2(
	private val actions: QnaFeedViewHolder) : View.OnClickListener {
	override fun onClick(view: View) {
		actions.removeDislike()
	}
}
