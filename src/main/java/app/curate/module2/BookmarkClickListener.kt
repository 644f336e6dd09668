/*
 * Handles a bookmark tap by passing the board, its bookmark state captured at bind time, the
 * module index and the position to the listener. A null board or listener does nothing.
 */
package app.curate.module2

import android.view.View
import app.teltevo.hot.listeners.BoardClickListener
import com.peldenix.gdny.repository.common.model.Board

internal class BookmarkClickListener(
    private val bookmarked: Boolean,
    private val holder: BoardViewHolder2,
    private val itemCount: Int,
    private val board: Board?,
    private val listener: BoardClickListener?,
    private val moduleIndex: Int,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        board?.let {
            listener?.onBookmarkClick(it, bookmarked,moduleIndex, position)
        }
    }
}
