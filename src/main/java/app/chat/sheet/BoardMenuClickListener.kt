/*
 * Handles a tap in a board's options menu by comparing the tapped label with localized action
 * strings. Because the match is by text, the menu's entry order is free, and a label matching none
 * of the strings only closes the dialog.
 */
package app.chat.sheet

import android.content.DialogInterface
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board

internal class BoardMenuClickListener(
    private val items: List<CharSequence>,
    private val fragment: ChatBottomSheet,
    private val boardId: Long,
    private val board: Board
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when {
            items[which] == fragment.getString(R.string.action_copy) -> {
                // A null body copies an empty string.
                fragment.addClipboard(board.body.orEmpty())
            }
            items[which] == fragment.getString(R.string.action_delete) -> {
                // Nothing is deleted when the sheet has no view model.
                fragment.viewModel?.deleteBoard(boardId)
            }
            items[which] == fragment.getString(R.string.group_member_accuse) -> {
                fragment.showReportDialog(boardId)
            }
        }

        dialog.dismiss()
    }
}
