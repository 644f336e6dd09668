/*
 * Routes a choice from the feed's more-menu dialog to the matching board action. The chosen label
 * is found in items by the click index and compared with localized resource strings, so items must
 * hold those same strings in the order the dialog shows them. A label that matches none of them
 * does nothing. Pinning, unpinning and reporting go to the view model, while editing and deletion
 * go through the action handler. The dialog is closed after any choice.
 */
package app.base

import android.app.Activity
import android.content.DialogInterface
import app.board.callback.BoardViewModel
import app.feed.model.FeedViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.toResIdString

internal class FeedMoreMenuClickListener(
    private val options: FeedActionHandler,
    private val items: List<String>,
    private val boardRepository: BoardViewModel,
    private val board: FeedViewModel?,
    private val isOwner: Boolean,
    private val activity: Activity,
    private val localRepo: LocalRepository,
    private val withAnswer: Boolean
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val itemName = items[which]

        when (itemName) {
            R.string.feed_more_dialog_pin_on.toResIdString() -> {
                boardRepository.requestSetNotice(board?.id)
            }
            R.string.feed_more_dialog_pin_off.toResIdString() -> {
                boardRepository.requestCancelNotice(board?.id)
            }
            R.string.feed_more_dialog_editor.toResIdString() -> {
                if (isOwner) {
                    options.showDialog(activity, R.string.feed_impossible_delete_answer_and_comment.toResIdString())
                } else {
                    // The edit screen opens only when a stored interest name exists; otherwise the
                    // choice just closes the dialog.
                    val interestName = localRepo.get("interest_name")
                    if (interestName != null) {
                        // Only a board_type of "qna" marks the edit as a problem; a null board
                        // also gives false.
                        val isProblem = board?.board_type == "qna"
                        options.onFeedEditActivity(
                            activity,
                            board,
                            isProblem,
                            withAnswer
                        )
                    }
                }
            }
            R.string.feed_more_dialog_report.toResIdString() -> {
                options.confirmReportFeed(activity, board?.id, boardRepository)
            }
            R.string.feed_more_dialog_delete.toResIdString() -> {
                if (isOwner) {
                    options.showDialog(activity, R.string.feed_impossible_delete_answer_and_comment.toResIdString())
                } else {
                    options.confirmDeleteFeed(activity, board?.id, boardRepository)
                }
            }
        }
        dialog?.dismiss()
    }
}
