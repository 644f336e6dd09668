/*
 * Click handler that flips the current user's like on a feed item. Guests are ignored; otherwise
 * the local like flag and count change first, the count text and heart icon are redrawn from them,
 * and the activity is told to like or unlike the item's id.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.feed.model.FeedViewModel
import app.feed.model.UserType
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.extensions.toResIdString

class LikeToggle constructor(private val activity: HomeFeedShowAllActivity, private val item: FeedViewModel, private val view: View): (View)->Unit {
    override fun invoke(v: View) {
        // Guests return before any state changes, so neither the count nor the icon moves for
        // them.
        if (item.userType is UserType.Guest) {
            return
        }
        // A null current_user_actions or liked flag also makes the tap do nothing.
        item.current_user_actions?.liked?.let { liked ->
            if (liked) {
                item.current_user_actions!!.liked = false
                // The text is formatted after the decrement, so it shows the new value; for
                // example 5 likes becomes 4 before the text is set.
                item.likes_count = item.likes_count?.dec()
                view.findViewById<TextView>(R.id.text_clap_count_new).text = String.format(R.string.feed_like_count.toResIdString(), item.likes_count.toLikeCount())
                view.findViewById<ImageView>(R.id.button_clap_new).setBackgroundResource(R.drawable.my_timeline_feed_post_heart_normal)
                activity.unlikeBoard(item.id)
            } else {
                item.current_user_actions!!.liked = true
                item.likes_count = item.likes_count?.inc()
                view.findViewById<TextView>(R.id.text_clap_count_new).text = String.format(R.string.feed_like_count.toResIdString(), item.likes_count.toLikeCount())
                view.findViewById<ImageView>(R.id.button_clap_new).setBackgroundResource(R.drawable.my_timeline_feed_post_heart_select)
                activity.likeBoard(item.id)
            }
        }
    }
}
