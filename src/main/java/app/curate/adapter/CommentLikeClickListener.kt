/*
 * Toggles a comment's like when tapped. It flips current_user_actions.liked, changes likes_count
 * by one, swaps the heart icon on the holder's row and reports the comment id with the new state.
 */
package app.curate.adapter

import android.view.View
import android.widget.ImageView
import app.feed.model.CommentViewModel
import com.peldenix.talvaren.R

/**
 * Likeボタン
 */
class CommentLikeClickListener(private val holder: CommentAdapter.CommentViewHolder,
                               private val comment: CommentViewModel,
                               private val listener: (Long?,Boolean) -> Unit ): View.OnClickListener {
    override fun onClick(view: View?) {
        val liked = comment.current_user_actions?.liked
        // With no known like state the tap does nothing. For example, liked true with likes_count
        // 5 becomes false with 4, the normal heart is shown and the listener gets false.
        if(liked!=null){
            if(liked){
                comment.current_user_actions?.liked = false
                comment.likes_count = comment.likes_count?.dec()

                holder.itemView.findViewById<ImageView>(R.id.button_likes).setImageResource(R.drawable.ic_feed_post_comment_heart_normal)
                listener.invoke(comment.id,false)
            } else {
                comment.current_user_actions?.liked = true
                comment.likes_count = comment.likes_count?.inc()
                holder.itemView.findViewById<ImageView>(R.id.button_likes).setImageResource(R.drawable.ic_feed_post_comment_heart_select)
                listener.invoke(comment.id,true)
            }
        }
    }
}
