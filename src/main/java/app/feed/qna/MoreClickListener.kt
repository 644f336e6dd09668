/*
 * A click on a match item's more button shows its menu.
 */
package app.feed.qna

import android.view.View

internal class MoreClickListener(private val holder: QnaMatchViewHolder): View.OnClickListener {
    override fun onClick(v: View) {
        holder.showMoreMenu()
    }
}
