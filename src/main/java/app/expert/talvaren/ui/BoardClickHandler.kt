/*
 * Forwards a clicked Board to the adapter's listener as a QnA item click, if a listener is set.
 */
package app.expert.talvaren.ui

import com.peldenix.gdny.repository.common.model.Board

internal class BoardClickHandler(private val adapter: BoardAdapter) :  Function1<Board, Unit> {
    override fun invoke(board: Board) {
        adapter.listener?.onQnAItemClick(board)
    }
}
