/*
 * Sends ACTION_MOVE_PROFILE with the user id as text; a null id becomes "null".
 */
package app.feed.qna

import app.feed.model.FeedViewModel

internal class ProfileMoveAction(
    private val holder: FeedViewHolder,
    private val feed: FeedViewModel
) : (Long?) -> Unit {
    override fun invoke(userId: Long?) {
        holder.callbacks?.onAction("ACTION_MOVE_PROFILE", arrayOf(userId.toString()))
    }
}
