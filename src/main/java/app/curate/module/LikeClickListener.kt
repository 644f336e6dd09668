/*
 * Toggles an item's like on click. It flips the like flag, moves the like count one step in the
 * same direction, and updates the vote-up icon's selected state and the count text before
 * reporting to the optional listener.
 */
package app.curate.module

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.peldenix.talvaren.R
import app.curate.model.CurateItemViewModel

internal class LikeClickListener(private val itemView: View, private val holder:QnaItemViewHolder, private val item: CurateItemViewModel, private val listener:CurateActionListener?, private val position:Int):View.OnClickListener{
    override fun onClick(v: View?) {
        if (item.isLikeSelected) {
            item.isLikeSelected = false
            // Unliking decrements the count. For example, a count of 5 shows 4 and sends
            // ACTION_DEL_LIKE_BOARD, and liking again brings it back to 5 with
            // ACTION_SAVE_LIKE_BOARD.
            item.likeCount = item.likeCount -1L
            itemView.findViewById<AppCompatImageView>(R.id.iv_qna_module_vote_up).isSelected = item.isLikeSelected
            // Joining with an empty string makes the Long into text, so setText gets a
            // CharSequence and not an int resource id.
            itemView.findViewById<TextView>(R.id.qna_module_like_count).setText("" + item.likeCount)
            listener?.run {
                listener.onAction("ACTION_DEL_LIKE_BOARD", item)
            }
        }else{
            item.isLikeSelected = true
            item.likeCount = item.likeCount + 1L
            itemView.findViewById<AppCompatImageView>(R.id.iv_qna_module_vote_up).isSelected = item.isLikeSelected
            itemView.findViewById<TextView>(R.id.qna_module_like_count).setText("" + item.likeCount)
            listener?.run {
                listener.onAction("ACTION_SAVE_LIKE_BOARD", item)
            }
        }
    }

}
