/*
 * Fills a comment row's text area by hiding the attachment layout, showing the comment TextView
 * and setting its text from the adapter's buildCommentText for the stored board.
 */
package com.peldenix.gdny.fifteen_qna.comment.adapters

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board

internal class BindCommentText constructor(
    private val board: Board,
    private val view: View,
    private val holder: CommentListAdapter.ViewHolder,
    board1: Board,
    position: Int
) : () -> Unit {
    override fun invoke() {
        view.findViewById<ConstraintLayout>(R.id.layout_attachment).visibility = View.GONE
        view.findViewById<TextView>(R.id.tv_comment).visibility = View.VISIBLE
        // The true flag is passed to buildCommentText unchanged; the adapter decides what it
        // means.
        view.findViewById<TextView>(R.id.tv_comment).text = holder.adapter.buildCommentText(view.context, board, true)
    }
}
