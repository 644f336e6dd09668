/*
 * Opens the question reply list screen for the bound board when its view is clicked.
 */
package app.curate.module2

import android.view.View
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.video15s.replylist.question.ui.newIntentForQuestionReplyListActivity

internal class BoardMoreClickListener(
    private val view: View,
    private val board: Board?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null board or a null id sends -1 as the id.
        val intent= view.context.newIntentForQuestionReplyListActivity(board?.id?: -1L)
        view.context.startActivity(intent)
    }
}
