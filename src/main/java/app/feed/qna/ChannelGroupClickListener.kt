/*
 * Turns a tap on a feed item's channel group into a navigation action sent through the holder's
 * callbacks. The action name and its single argument come from channel_group_type: managed study
 * groups pass the channel id as a string, and every other case passes rocket_chat_room_id.
 */
package app.feed.qna

import android.view.View
import app.feed.model.FeedViewModel
import com.peldenix.gdny.util.extensions.ifNull

internal class ChannelGroupClickListener(
    private val holder: FeedViewHolder,
    private val data: FeedViewModel
): View.OnClickListener {

    override fun onClick(view: View?) {
        data.channel_group_type?.let {
            when (it) {
                "group" -> {
                    holder.callbacks?.onAction("ACTION_MOVE_GROUP", arrayOf(data.rocket_chat_room_id))
                }
                "managed_study_group" -> {
                    holder.callbacks?.onAction("ACTION_MOVE_SECRET_STUDY_GROUP", arrayOf(data.channel_id?.toString()))
                }
                else -> {
                    holder.callbacks?.onAction("ACTION_MOVE_STUDY_GROUP", arrayOf(data.rocket_chat_room_id))
                }
            }
        }.ifNull {
            // No group type given: open it as a study group
            holder.callbacks?.onAction("ACTION_MOVE_STUDY_GROUP", arrayOf(data.rocket_chat_room_id))
        }
    }

}
