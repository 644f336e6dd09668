/*
 * Opens the question reply list for the given boardId, taking the context from the holder's item
 * view at click time.
 */
package app.curate.module2

import android.view.View
import com.peldenix.gdny.video15s.replylist.question.ui.newIntentForQuestionReplyListActivity

internal class VideoResponseAddClickListener(
    private val holder: VideoResponseAddViewHolder,
    private val boardId: Long
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = holder.itemView.context.newIntentForQuestionReplyListActivity(boardId)
        holder.itemView.context.startActivity(intent)
    }
}
