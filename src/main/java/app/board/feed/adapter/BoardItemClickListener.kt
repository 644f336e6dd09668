/*
 * Forwards a row click to the adapter's onClickListener with the board and position captured when
 * the row was bound.
 */
package app.board.feed.adapter

import android.view.View
import com.peldenix.gdny.repository.common.model.Board

class BoardItemClickListener(val board: Board, val adapter: BoardListAdapter, val holder: BoardSmallViewHolder, val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onClickListener.onClick(position, board)
    }
}
