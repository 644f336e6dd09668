/*
 * Toggles the survey holder's like, using the view's selected state to pick unlike or like.
 */
package app.feed.qna

import android.view.View
import androidx.appcompat.widget.AppCompatImageView

internal class DebouncedToggleClickListener(
    val view: AppCompatImageView,
    private val holder: QnaModuleSurveyViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The view is disabled and a re-enable is posted for 1000 ms later, so repeat taps within
        // that second are ignored.
        view.handler?.postDelayed({ view.isEnabled = true }, 1000)
        view.isEnabled = false
        if (view.isSelected) holder.unlike() else holder.like()
    }
}
