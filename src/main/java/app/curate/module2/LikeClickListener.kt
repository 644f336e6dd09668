/*
 * Toggles the current user's like on a QnA feed item when tapped. It flips the liked flag and
 * moves likes_count by one in the model, redraws the count and both vote icons inside the given
 * view, then sends a save or delete action with the item's board to the holder's action handler.
 * Nothing happens for a null item, a Guest user, or an item whose current_user_actions or liked
 * value is null.
 */
package app.curate.module2

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.feed.model.FeedViewModel
import app.feed.model.UserType
import com.peldenix.talvaren.R

class LikeClickListener(private val view: View, private val holder: QnaModuleViewHolder2, private val feedItem: FeedViewModel?) : View.OnClickListener {

    override fun onClick(v: View) {
        if (feedItem != null && feedItem.userType !is UserType.Guest) {
            with(feedItem) {
                if (current_user_actions != null) {
                    current_user_actions?.liked?.let { liked ->
                        if (liked) {
                            current_user_actions?.liked = false
                            // A null count stays null, since minus is only applied to a present
                            // value; for example, 5 liked becomes 4 unliked.
                            likes_count = likes_count?.minus(1L)
                            // The shown count is the like count, as bindCounts shows it; a null
                            // count shows 0.
                            view.findViewById<TextView>(R.id.qna_module_like_count).text = (likes_count ?: 0L).toString()
                            view.findViewById<AppCompatImageView>(R.id.iv_qna_module_vote_up).isSelected = current_user_actions?.liked ?: false
                            // The dislike icon is only re-synced from the model, because this
                            // listener never changes the disliked flag.
                            view.findViewById<AppCompatImageView>(R.id.iv_qna_module_vote_down).isSelected = current_user_actions?.disliked ?: false

                            // The action is sent after the screen is updated, so the new state
                            // shows even if actionHandler is null and no request is sent.
                            holder.actionHandler?.onAction("ACTION_DEL_LIKE_BOARD", arrayOf("qna", feedItem.id.toString()), board)
                        } else {
                            current_user_actions?.liked = true
                            likes_count = likes_count?.plus(1L)
                            view.findViewById<TextView>(R.id.qna_module_like_count).text = (likes_count ?: 0L).toString()
                            view.findViewById<AppCompatImageView>(R.id.iv_qna_module_vote_up).isSelected = current_user_actions?.liked ?: false
                            view.findViewById<AppCompatImageView>(R.id.iv_qna_module_vote_down).isSelected = current_user_actions?.disliked ?: false

                            holder.actionHandler?.onAction("ACTION_SAVE_LIKE_BOARD", arrayOf("qna", feedItem.id.toString()), board)
                        }
                    }
                }
            }
        }
    }
}
