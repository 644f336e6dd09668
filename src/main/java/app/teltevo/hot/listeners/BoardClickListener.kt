/*
 * Callbacks for opening or bookmarking a board item; the bookmark callback also carries the new
 * selection, the adapter position and an integer view type.
 */
package app.teltevo.hot.listeners

import app.curate.module2.TelteVoHomeAdapter
import com.peldenix.gdny.repository.common.model.Board

interface BoardClickListener {
    fun onItemClick(item: Board, viewType: TelteVoHomeAdapter.FeedViewType)
    fun onBookmarkClick(item: Board, selected: Boolean, position: Int, viewType: Int)
}
