/*
 * Like toggle that disables the icon for one second to block repeated taps. It then removes or
 * saves the like based on the selected state, and ReenableViewRunnable3 enables the icon again.
 */
package app.feed.qna

import android.view.View
import androidx.appcompat.widget.AppCompatImageView

internal class VoteUpClickListener(
        val view: AppCompatImageView,
        private val holder: QnaMatchViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        view.handler?.postDelayed(ReenableViewRunnable3(this), 1000)
        view.isEnabled = false

        if (view.isSelected) {
            holder.deleteLike()
        } else {
            holder.saveLike()
        }
    }
}
