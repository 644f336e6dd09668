/*
 * Forwards a bookmark tap to the BoardClickListener with the board, the bookmark state captured at
 * bind time, and the length and index values. Nothing happens when the board is null.
 */
package app.curate.module2

import android.view.View
import app.teltevo.hot.listeners.BoardClickListener
import com.peldenix.gdny.repository.common.model.Board

class BookmarkClickListener3(private val bookmarked: Boolean, private val holder: BoardViewHolder, private val position: Int, private val board: Board?, private val boardClickListener: BoardClickListener?, private val length: Int, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        board?.let { boardClickListener?.onBookmarkClick(it, bookmarked, length, index) }
    }
}
