/*
 * Toggles a Q&A item's like flag, adjusts its like count by one, refreshes the vote icon and count
 * text, and sends a delete or save like action with the item id.
 */
package app.home.content.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.curate.model.CurateItemViewModel
import com.peldenix.talvaren.R

class LikeToggleListener(
        private val view: View,
        private val holder: QnaViewHolder,
        private val qna: CurateItemViewModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The model flag decides the direction; for example, a selected item with count 5 becomes
        // unselected with 4 and sends the delete action.
        if(qna.isLikeSelected) {
            qna.isLikeSelected = false
            qna.likeCount = qna.likeCount - 1
            view.findViewById<AppCompatImageView>(R.id.iv_qna_module_vote_up).isSelected = qna.isLikeSelected
            view.findViewById<TextView>(R.id.qna_module_like_count).text = qna.likeCount.toString()
            holder.event?.onAction("ACTION_DEL_LIKE_BOARD", arrayOf(qna.id.toString()))
        } else {
            qna.isLikeSelected = true
            // Count and flag change locally before the event is sent.
            qna.likeCount = qna.likeCount + 1
            view.findViewById<AppCompatImageView>(R.id.iv_qna_module_vote_up).isSelected = qna.isLikeSelected
            view.findViewById<TextView>(R.id.qna_module_like_count).text = qna.likeCount.toString()
            holder.event?.onAction("ACTION_SAVE_LIKE_BOARD", arrayOf(qna.id.toString()))
        }
    }
}
