/*
 * Handles a long press on a comment row by passing the stored board to the adapter listener's
 * onLongClick.
 */
package com.peldenix.gdny.fifteen_qna.comment.adapters

import android.view.View
import com.peldenix.gdny.repository.common.model.Board

internal class CommentLongClickListener constructor(
        private val board: Board,
    private val view: View,
    private val holder: CommentListAdapter.ViewHolder,
        board1: Board,
    position: Int
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        holder.adapter.listener.onLongClick(board)
        // Returning true marks the long press as consumed, so Android does not also fire a normal
        // click.
        return true
    }

}
