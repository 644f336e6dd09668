/*
 * On click, reports boardId through the view model with a ShowReportToastAction as the completion
 * callback, then dismisses the dialog without waiting for the result.
 */
package app.chat.sheet

import android.content.DialogInterface

internal class ReportFragment(
    internal val host: ChatBottomSheet,
    private val boardId: Long?) : DialogInterface.OnClickListener {
    override fun onClick(
        di: DialogInterface,
        i: Int
    ) {
        val onReported = ShowReportToastAction(this)
        host.viewModel?.accusesBoard(boardId, onReported)
        di.dismiss()
    }
}
