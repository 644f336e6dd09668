/*
 * Function object that, when invoked, opens the question reply list for the board id fixed at
 * construction; the index passed in does not change which board opens.
 */
package app.teltevo.adapter

import android.view.View
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.video15s.replylist.question.ui.newIntentForQuestionReplyListActivity

class BoardClickHandler(private val view: View, private val holder: PlusHomeVideoViewHolder, private val board: Board, private val boardId: Long) : (Int) -> Unit{
    override fun invoke(index: Int) {
        view.context.startActivity(view.context.newIntentForQuestionReplyListActivity(boardId))
    }
}
