/*
 * Turns a tap on a board item into an item-click callback on the board click listener.
 */
package app.curate.module2

import android.view.View
import app.teltevo.hot.listeners.BoardClickListener
import com.peldenix.gdny.repository.common.model.Board
import app.curate.module2.TelteVoHomeAdapter.FeedViewType

class ItemClickListener(
    private val holder: BoardViewHolder3,
    private val index: Int,
    private val board: Board?,
    private val boardClickListener: BoardClickListener?,
    private val position: Int,
    private val total: Int
) : View.OnClickListener {
    /**
     * Nothing is reported when either the board or the listener is null.
     */
    override fun onClick(v: View?) {
        // Always reports the FILE feed view type, whatever the board contains.
        board?.let { boardClickListener?.onItemClick(it, FeedViewType.FILE) }
    }
}
