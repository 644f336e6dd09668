/*
 * Reports a board on a dialog click, handing the view model a callback that shows a result toast.
 * The dialog closes even when the id is null.
 */
package app.base

import android.app.Activity
import android.content.DialogInterface
import app.board.callback.BoardViewModel

internal class ReportClickListener(
    val boardId: Long?,
    val repository: BoardViewModel,
    val activity: Activity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        boardId?.let {
            repository.requestAccuserBoard(it, ReportResultToast(this))
        }
        dialog.dismiss()
    }
}
