/*
 * Wraps a board click as a callable that passes the board and position to the holder's listener,
 * if one is set.
 */
package app.landemex.adapter

import com.peldenix.gdny.repository.common.model.Board

internal class BoardItemClickHandler(private val holder: LandeMexAdapter2.BoardViewHolder, private val board: Board, private val position: Int) :
    () -> Unit {
    override fun invoke() {
        holder.listener?.onBoardClick(board, position)
    }
}
