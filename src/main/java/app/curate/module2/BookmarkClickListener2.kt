/*
 * Forwards a bookmark tap to the board click listener, passing the board, whether it is already
 * bookmarked, and the item's position and list total.
 */
package app.curate.module2

import android.view.View
import app.teltevo.hot.listeners.BoardClickListener
import com.peldenix.gdny.repository.common.model.Board

class BookmarkClickListener2(
    private val isBookmarked: Boolean,
    private val holder: BoardViewHolder3,
    private val index: Int,
    private val board: Board?,
    private val boardClickListener: BoardClickListener?,
    private val position: Int,
    private val total: Int
) : View.OnClickListener {
    /**
     * A null board or a null listener makes the tap do nothing.
     */
    override fun onClick(v: View?) {
        board?.let {
            boardClickListener?.onBookmarkClick(it, isBookmarked, position, total)
        }
    }
}
