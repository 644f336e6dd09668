package app.feed.timeline2

import app.curate.module2.TelteVoHomeAdapter
import app.teltevo.hot.listeners.BoardClickListener
import com.peldenix.gdny.repository.common.model.Board

/**
 * Opens tapped boards of the hot list and toggles their bookmark; the row is redrawn once the
 * server has answered.
 */
class BoardClickHandler(private val fragment: TelteVoHotFragment) : BoardClickListener {
    override fun onItemClick(item: Board, viewType: TelteVoHomeAdapter.FeedViewType) {
        fragment.event.moveActivity("ACTION_MOVE_TIME_LINE_DETAIL", item)
    }

    override fun onBookmarkClick(item: Board, selected: Boolean, position: Int, viewType: Int) {
        // A board without an id cannot be bookmarked; the click does nothing.
        item.id?.let { id ->
            fragment.viewModel.onBoardBookmark(id, selected) { bookmarked ->
                item.current_user_actions?.bookmarked = bookmarked
                fragment.qnaRecyclerAdapter?.childRecyclerAdapterNotifyDataSetChanged(position, viewType)
            }
        }
    }
}
