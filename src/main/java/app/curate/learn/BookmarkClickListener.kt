/*
 * Forwards a tap on a file item's bookmark button to onBookmarkClick with values fixed when the
 * listener was built.
 */
package app.curate.learn

import android.view.View
import app.meet.content.ContentClickListener
import com.peldenix.gdny.repository.common.model.Board

internal class BookmarkClickListener(
    val bookmarked: Boolean,
    val holder: FileItemViewHolder,
    val board: Board?,
    val boardClickListener: ContentClickListener?,
    val position: Int,
    val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        board?.let {
            // bookmarked is the state captured at bind time, not the button's toggled state.
            boardClickListener?.onBookmarkClick(it, bookmarked, position, index)
        }
    }

}
