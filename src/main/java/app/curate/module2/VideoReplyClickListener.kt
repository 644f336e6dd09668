/*
 * Opens the question reply list for the parent question's boardId when an answer thumbnail is
 * tapped; the answer Board itself does not pick the screen.
 */
package app.curate.module2

import android.view.View
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.video15s.replylist.question.ui.newIntentForQuestionReplyListActivity

internal class VideoReplyClickListener(
    private val view: View,
    private val holder: VideoResponseViewHolder,
    private val board: Board,
    private val boardId: Long
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = view.context.newIntentForQuestionReplyListActivity(boardId)
        view.context.startActivity(intent)
    }
}
