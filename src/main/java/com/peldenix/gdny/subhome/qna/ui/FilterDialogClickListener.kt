/*
 * Shows a list dialog of four Q&A filter labels and passes the chosen one to the view model, which
 * stores the new ordering and refreshes the board.
 */
package com.peldenix.gdny.subhome.qna.ui

import android.app.AlertDialog
import android.view.View
import app.teltevo.hot.listeners.HotFilter
import com.peldenix.talvaren.R

class FilterDialogClickListener(private val fragment: SubHomeQnaFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        val items = arrayOf(
                fragment.getString(R.string.title_qna_filter_hot),
                fragment.getString(R.string.title_qna_filter_goal),
                fragment.getString(R.string.title_qna_filter_wait),
                fragment.getString(R.string.title_qna_filter_complete)
                )

        AlertDialog.Builder(fragment.context)
                .setItems(items) { dialog, which ->
                    when (items[which]) {
                        fragment.getString(R.string.title_qna_filter_hot) -> fragment.viewModel.qnaListOrders(HotFilter.FilterALL)
                        fragment.getString(R.string.title_qna_filter_goal) -> fragment.viewModel.qnaListOrders(HotFilter.FilterGoal)
                        fragment.getString(R.string.title_qna_filter_wait) -> fragment.viewModel.qnaListOrders(HotFilter.FilterWait)
                        fragment.getString(R.string.title_qna_filter_complete) -> fragment.viewModel.qnaListOrders(HotFilter.FilterComplete)
                    }
                    dialog?.dismiss()
                }.show()
    }
}
