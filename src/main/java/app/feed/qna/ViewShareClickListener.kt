/*
 * Toggles a bookmark from an image view. It posts a ReenableOwnerRunnable for this listener to run
 * 1000 ms later and disables the view. The view's selected state then picks remove or add.
 */
package app.feed.qna

import android.view.View
import androidx.appcompat.widget.AppCompatImageView

internal class ViewShareClickListener(internal val view: AppCompatImageView, private val presenter: QnaModuleSurveyViewHolder) : View.OnClickListener{
    override fun onClick(v: View?) {
        view.handler?.postDelayed(ReenableOwnerRunnable(this), 1000L)
        view.isEnabled = false
        if(view.isSelected) {
            presenter.removeBookmark()
        } else {
            presenter.addBookmark()
        }
    }
}
