/*
 * Sets the comment icon of a QnA feed item to the user comment drawable each time it is invoked.
 */
package app.feed.qna

import androidx.appcompat.widget.AppCompatImageView
import com.peldenix.talvaren.R

class CommentIconBinder(val holder: QnaFeedViewHolder) : () -> Unit {
    override fun invoke() {
        holder.itemView.findViewById<AppCompatImageView>(R.id.iv_qna_module_comment).setImageResource(R.drawable.ic_photo_qna_home_feed_comment_user)
    }
}
