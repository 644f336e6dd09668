/*
 * Forwards a cell click to the adapter's listener, passing the board only at position 0 or while
 * the adapter's canShowAll is true at click time, and null otherwise.
 */
package app.board.list

import android.view.View
import com.peldenix.gdny.repository.common.model.Board

internal class BoardClickListener(private val adapter: BoardAdapter, private val position: Int, private val board: Board): View.OnClickListener {

    override fun onClick(v: View?) {
        if (position == 0 || adapter.canShowAll) adapter.onClickListener.onClick(position, board)
        else adapter.onClickListener.onClick(position, null)
    }
}
