/*
 * Forwards a tap on the user info area to the holder's listener, with the board and position fixed
 * at bind time; with no listener it does nothing.
 */
package com.peldenix.gdny.fifteen_qna.list.adapters

import android.view.View
import com.peldenix.gdny.repository.common.model.Board

public class BoardProfileClickListener(private val holder: BoardViewHolder, private val board: Board, private val position: Int):View.OnClickListener {
    override fun onClick(v: View?) {
        holder?.listener?.onProfileClick(board,position)
    }
}
