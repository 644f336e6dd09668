/*
 * Handles a dialog button click by asking the view model to delete the board, passing along the
 * options handler; a null board id does nothing.
 */
package app.base

import android.content.DialogInterface
import app.board.callback.BoardViewModel

internal class BoardDeleteClickListener(
    private val options: FeedActionHandler,
    private val boardId: Long?,
    private val repository: BoardViewModel
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (boardId != null) {
            repository.requestBoardDelete(boardId, options)
        }
    }
}
