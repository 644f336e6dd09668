/*
 * A comment click on a match item opens its timeline detail.
 */
package app.feed.qna

import android.view.View

internal class CommentClickListener2(private val holder: QnaMatchViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.openTimelineDetail()
    }
}
