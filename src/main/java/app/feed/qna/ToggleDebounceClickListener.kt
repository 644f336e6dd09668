package app.feed.qna

import android.view.View
import androidx.appcompat.widget.AppCompatImageView

internal class ToggleDebounceClickListener(
	internal val button: AppCompatImageView,
	private val holder: QnaModuleViewHolder) : View.OnClickListener {
	override fun onClick(view: View) {
		// Re-enable the button after one second to ignore repeated taps
		button.handler?.let {
			// If the button is not attached there is no handler, nothing is posted and the button
			// stays disabled.
			it.postDelayed(ReenableViewRunnable2(this), 1000L)
		}
		// Disabled right away, so taps in the next second are ignored.
		button.isEnabled = false
		// The selected state picks the action: selected unlikes, unselected likes.
		if (button.isSelected) {
			holder.unlike()
		} else {
			holder.like()
		}
	}

}
