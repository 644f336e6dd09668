/*
 * On click, sends ACTION_MOVE_TIME_LINE_DETAIL with the feed id, the holder's feed type and
 * rocket_chat_room_id, all read from the ellipsizer at that moment; a null id or type is passed as
 * null.
 */
package app.feed.qna

import android.view.View

internal class TimelineDetailClickListener(
    private val feedBody: FeedBodyEllipsizer
) : View.OnClickListener {
    override fun onClick(v: View) {
        feedBody.holder.callbacks?.onAction(
            "ACTION_MOVE_TIME_LINE_DETAIL",
            arrayOf(
                feedBody.feed.id?.toString(),
                feedBody.holder.feedType?.toString(),
                feedBody.feed.rocket_chat_room_id
            )
        )
    }
}
