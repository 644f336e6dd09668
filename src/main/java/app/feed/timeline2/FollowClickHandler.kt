package app.feed.timeline2

import app.teltevo.hot.listeners.BoardFollowListener
import com.peldenix.gdny.repository.common.model.Board

/**
 * Opens the writer's profile from a master card and follows or unfollows the writer; the row is
 * redrawn once the server has answered.
 */
class FollowClickHandler(private val fragment: TelteVoHotFragment) : BoardFollowListener {
    override fun onItemClick(item: Board) {
        fragment.event.moveActivity("ACTION_GO_PROFILES", item)
    }

    override fun onFollowClick(item: Board, selected: Boolean, position: Int, viewType: Int) {
        // A card without a writer id cannot be followed; the click does nothing.
        item.user_id?.let { userId ->
            fragment.viewModel.onFollow(userId, selected) { following ->
                item.current_user_actions?.bookmarked = following
                fragment.qnaRecyclerAdapter?.childRecyclerAdapterNotifyDataSetChanged(position, viewType)
            }
        }
    }
}
