/*
 * Forwards a join tap to the holder's activity, passing the feed's channel_premium and
 * rocket_chat_room_id with two empty strings.
 */
package com.peldenix.gdny.ui.feed.detail.ui

class FeedJoinAction constructor(private val holder: FeedJoinClickListener) : ()->Unit {
    override fun invoke() {
        holder.activity.let {
            it.onFeedJoinClick(holder.feed.channel_premium, "", "", holder.feed.rocket_chat_room_id)
        }
    }
}
