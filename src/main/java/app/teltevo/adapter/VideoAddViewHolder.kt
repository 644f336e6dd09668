/*
 * Add-video row that, when clicked through guestCheckClick, opens the question reply list for the
 * board id given at bind time.
 */
package app.teltevo.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.guestCheckClick
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.video15s.replylist.question.ui.newIntentForQuestionReplyListActivity

class VideoAddViewHolder(parent : ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_plus_home_sub_module_video_add)){
    fun bind(boardId: Long) {
        itemView.guestCheckClick {
            itemView.context.startActivity(
                itemView.context.newIntentForQuestionReplyListActivity
                    (boardId)
            )
        }
    }
}
