/*
 * Toggles a board's bookmark: the bookmark view's current check state chooses delete or save in
 * the view model, then the view is flipped to match.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.view.View
import android.widget.CheckedTextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board

class BookmarkClickListener(
    private val holder : BoardObserver,
    private val board: Board
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Reads the check state from the fragment's root view, not from v.
        when(holder.fragment.requireView().findViewById<CheckedTextView>(R.id.iv_bookmark).isChecked){
            true -> holder.fragment.viewModel.deleteBookMark(board.id)
            false -> holder.fragment.viewModel.saveBookMark(board.id)
        }
        holder.fragment.requireView().findViewById<CheckedTextView>(R.id.iv_bookmark).isChecked = !holder.fragment.requireView().findViewById<CheckedTextView>(R.id.iv_bookmark).isChecked
    }
}
