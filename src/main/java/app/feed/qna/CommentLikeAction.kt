/*
 * Reports a comment like change to the holder's callbacks, sending the holder's feed type and the
 * comment id as text.
 */
package app.feed.qna

import app.feed.model.FeedViewModel

internal class CommentLikeAction(
    private val holder: FeedViewHolder,
    private val feed: FeedViewModel
) : (Long?, Boolean?) -> Unit {
    override fun invoke(id: Long?, isLike: Boolean?) {
        // isLike must be non-null, since a null throws NullPointerException; true sends the save
        // event, false the delete event.
        val event = if (isLike!!) {
            "ACTION_SAVE_LIKE_COMMENT"
        } else {
            "ACTION_DEL_LIKE_COMMENT"
        }
        // A null id is sent as the text "null".
        holder.callbacks?.onAction(event, arrayOf(holder.feedType.toString(), id.toString()))
    }
}
