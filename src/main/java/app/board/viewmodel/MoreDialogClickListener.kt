/*
 * Turns a tap in the more-options dialog into an action. It rebuilds the menu with the same
 * arguments the dialog was shown with, reads the label at the tapped index, and calls pick, delete
 * or report on the view model. It then dismisses the dialog. The index only matches the shown item
 * if the view model's parent-board state has not changed since the dialog opened.
 */
package app.board.viewmodel

import android.content.Context
import android.content.DialogInterface
import app.feed.adapter2.Placement
import app.feed.model.UserType
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toResIdString

class MoreDialogClickListener internal constructor(
    private val context: Context?,
    private val viewModel: QnaBoardViewModel,
    private val userType: UserType,
    private val answerDepth: Placement?,
    private val pick: Boolean?,
    private val boardId: Long?
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val menuItems = viewModel.getUserTypeMenu(userType, answerDepth, pick)
        val selectedItem = menuItems[which]
        // Matching is by label text, so the cancel entry and any other label fall through and only
        // dismiss.
        when {
            selectedItem == R.string.feed_more_dialog_answer_pick.toResIdString() -> {
                viewModel.pickAnswer(boardId)
            }
            selectedItem == R.string.feed_more_dialog_delete.toResIdString() -> {
                viewModel.deleteBoard(boardId)
            }
            selectedItem == R.string.feed_more_dialog_report.toResIdString() -> {
                viewModel.showReportDialog(context, boardId)
            }
        }
        dialog.dismiss()
    }
}
