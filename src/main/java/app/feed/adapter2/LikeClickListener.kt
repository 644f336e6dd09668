/*
 * Toggles a comment's like on tap. It flips current_user_actions.liked, moves likes_count by one,
 * redraws the count and heart on the holder's button_likes view, then reports the comment id and
 * new state to onLike. The change is written into the CommentViewModel itself, so a later bind of
 * the same object shows it. When liked is null, a tap does nothing.
 */
package app.feed.adapter2

import android.view.View
import android.widget.TextView
import app.feed.model.CommentViewModel
import com.peldenix.talvaren.R.id.button_likes
import com.peldenix.talvaren.R

internal class LikeClickListener(
    private val holder: CommentAdapter.CommentViewHolder,
    private val comment: CommentViewModel,
    private val onLike: (Long, Boolean) -> Unit
) :
    View.OnClickListener {
    override fun onClick(v: View?) {

        if (comment.current_user_actions?.liked == true) {
            comment.current_user_actions?.liked = false
            comment.likes_count = comment.likes_count?.minus(1)
            holder.itemView.findViewById<TextView>(button_likes).text = comment.likes_count.toString()
            holder.itemView.findViewById<TextView>(button_likes)
                .setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_fanboard_heart_normal,
                    0,
                    0,
                    0
                )
            // A null comment.id makes the !! throw here, after the row has already been redrawn.
            onLike.invoke(comment.id!!, false)
        } else if (comment.current_user_actions?.liked == false) {
            comment.current_user_actions?.liked = true
            comment.likes_count = comment.likes_count?.plus(1)
            holder.itemView.findViewById<TextView>(button_likes).text = comment.likes_count.toString()
            holder.itemView.findViewById<TextView>(button_likes)
                .setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_fanboard_heart_select,
                    0,
                    0,
                    0
                )
            onLike.invoke(comment.id!!, true)
        }
    }
}
