/*
 * Forwards a row click to the listener currently set on the owning adapter, passing the post
 * captured at bind time.
 */
package com.peldenix.gdny.quest.qna.adapter2

import android.view.View
import com.peldenix.gdny.repository.common.model.Board

internal class BoardItemClickHandler(private val holder: BoardAdapter.BoardViewHolder,
                                     private val board: Board) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.listener?.onClick(board)
    }
}
