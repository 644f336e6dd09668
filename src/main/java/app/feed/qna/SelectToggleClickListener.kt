/*
 * Debounces a bookmark toggle. A click disables the button, schedules ReenableToggleRunnable, and
 * calls hideBookmarked or showBookmarked based on isSelected.
 */
package app.feed.qna

import android.view.View
import androidx.appcompat.widget.AppCompatImageView

internal class SelectToggleClickListener(
	internal val button: AppCompatImageView,
	private val holder: QnaModuleViewHolder) : View.OnClickListener {
	override fun onClick(view: View) {
		// Re-enable the button after one second to ignore repeated taps
		button.handler?.let {
			// A detached button has no handler, so nothing is posted and it stays disabled.
			it.postDelayed(ReenableToggleRunnable(this), 1000L)
		}
		button.isEnabled = false
		if (button.isSelected) {
			holder.hideBookmarked()
		} else {
			holder.showBookmarked()
		}
	}

}
