/*
 * Dialog button handler that passes its board id, possibly null, to viewModel.accuseBoard, then
 * closes the dialog.
 */
package app.board.viewmodel

import android.content.DialogInterface

class BoardDeleteDialogListener(val viewModel: QnaBoardViewModel, val boardId: Long?) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        viewModel.accuseBoard(boardId)
        dialog.dismiss()
    }

}
