/*
 * A click listener that passes a tap to the adapter's board listener as a profile click on the
 * given board.
 */
package com.peldenix.gdny.fifteen_qna.list.adapters

import android.view.View

import com.peldenix.gdny.repository.common.model.Board

internal class CommentBoardProfileClickListener(private val board:Board, private val view: View, private val holder:LandeMexCommentListAdapter.CommentAdapterHost, private val boardRef: Board): View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.boardListener?.apply {
            // The position is always reported as -1, and nothing happens when boardListener is
            // null.
            onProfileClick(board, -1)
        }
    }
}
