/*
 * Click handler that reports a follow tap with the board, the bookmark state fixed when the
 * listener was built, the position and the section index. Nothing happens for a null board.
 */
package app.curate.module2

import android.view.View
import app.teltevo.hot.listeners.BoardFollowListener
import com.peldenix.gdny.repository.common.model.Board

internal class FollowClickListener(val isBookmarked:Boolean, val board: Board?, val boardClickListener: BoardFollowListener?, val position: Int, val sectionIndex: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        board?.let {
            boardClickListener?.onFollowClick(
                it,
                isBookmarked,
                position, sectionIndex
            )
        }
    }
}
