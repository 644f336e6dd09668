/*
 * On a join click, a feed with a channel group type sends its premium flag, group type, channel id
 * as a string and chat room id to the activity.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import app.feed.model.FeedViewModel
import com.peldenix.gdny.util.extensions.ifNull

class FeedJoinClickListener(internal val feed: FeedViewModel,
                            internal val activity: HomeFeedShowAllActivity): (View)->Unit {

    override fun invoke(view: View) {
        // A set group type is taken to mean channel_id is set too, because the !! throws
        // otherwise; the let's result goes to ifNull with FeedJoinAction(this), and that result is
        // null when there is no group type.
        feed.channel_group_type?.let {
            activity.onFeedJoinClick(
                feed.channel_premium, it, feed.channel_id!!.toString(), feed.rocket_chat_room_id
            )
        }.ifNull(FeedJoinAction(this))
    }

}
