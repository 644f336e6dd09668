/*
 * Reports a tap on a board's comment menu to the holder's listener, with the board and position
 * captured when setComments ran.
 */
package com.peldenix.gdny.fifteen_qna.list.adapters

import android.view.View
import com.peldenix.gdny.repository.common.model.Board

public class CommentClickListener(private val holder: BoardViewHolder, private val board: Board, private val position: Int):View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener?.onCommentClick(board,position)
    }
}
