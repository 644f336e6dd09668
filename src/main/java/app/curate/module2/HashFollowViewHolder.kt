/*
 * Fills a profile-style card from a board with a circular avatar that falls back to a default
 * image, the nickname, the position text and a follower count. It then sets the follow toggle from
 * the bookmarked flag. Follow taps and card taps go to separate click listeners, and both are
 * given the position and the item count.
 */
package app.curate.module2

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import app.teltevo.hot.listeners.BoardFollowListener
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.glide.GlideUtils

class HashFollowViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_profile_card_hash_follow)) {

    fun bind(board: Board? = null, position:Int, itemCount: Int, boardClickListener: BoardFollowListener?) {
        itemView.findViewById<ImageView>(R.id.image_avatar).apply {
            GlideUtils.loadCircleImage(this, R.drawable.ic_userprofile_default, board?.avatar)
        }

        itemView.findViewById<TextView>(R.id.text_name).text = board?.nickname

        itemView.findViewById<TextView>(R.id.text_hash_tag).text = board?.position

        itemView.findViewById<TextView>(R.id.text_follow_n_follower).text = String.format(itemView.context.getString(R.string.title_qna_follower), board?.bookmarks_count?.toLikeCount())

        // The follow state is read from the same bookmarked flag as board bookmarks, and it
        // defaults to false when any part is null.
        val isFollowing = board?.current_user_actions?.bookmarked ?: false
        itemView.findViewById<ToggleButton>(R.id.btn_following).isChecked = isFollowing

        // The toggle flips its own checked state on a tap, but the listener receives the state as
        // of binding.
        itemView.findViewById<ToggleButton>(R.id.btn_following).setOnClickListener(FollowClickListener(isFollowing, board, boardClickListener, position, itemCount))

        itemView.setOnClickListener(BoardItemClickListener(board, boardClickListener, position, itemCount))
    }
}
