/*
 * Opens the QnA screen built by newIntentForLandeMexActivity for one item.
 */
package app.feed.qna

import android.view.View
import app.feed.model.FeedViewModel
import com.peldenix.gdny.fifteen_qna.list.ui.newIntentForLandeMexActivity

internal class OpenQnaClickListener(
	private val qna: FeedViewModel,
	private val holder: QnaModuleViewHolder) : View.OnClickListener {
	override fun onClick(view: View) {
		// Uses the qna fixed at construction, not the holder's current view model.
		holder.itemView.context.startActivity(holder.itemView.context.newIntentForLandeMexActivity(qna.id))
	}
}
