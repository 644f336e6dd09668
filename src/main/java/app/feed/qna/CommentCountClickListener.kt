/*
 * Tapping the comment count on a match item opens its timeline detail.
 */
package app.feed.qna

import android.view.View

internal class CommentCountClickListener(private val holder: QnaMatchViewHolder): View.OnClickListener {
    override fun onClick(v: View) {
        holder.openTimelineDetail()
    }
}
