/*
 * Click handler that flips the current user's bookmark on a feed item and adjusts the local count
 * and icon at once. It then asks the activity to save or delete the bookmark for the item's id.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import android.widget.TextView
import app.feed.model.FeedViewModel
import com.peldenix.talvaren.R

class BookmarkToggle constructor(private val activity: HomeFeedShowAllActivity, private val item: FeedViewModel, private val view: View): (View)->Unit {
    override fun invoke(v: View) {
        // Nothing happens when current_user_actions or bookmarked is null, so the !! below cannot
        // fail on this path.
        item.current_user_actions?.bookmarked?.let { bookmarked ->
            if (bookmarked) {
                item.current_user_actions!!.bookmarked = false
                // A null count stays null; a count of 3 becomes 2 here, or 4 in the other branch.
                item.bookmarks_count = item.bookmarks_count?.dec()
                view.findViewById<TextView>(R.id.text_bookmark_count_new).setCompoundDrawablesWithIntrinsicBounds(R.drawable.my_timeline_feed_post_bookmark_normal, 0, 0, 0)
                activity.deleteBoardMessage(item.id)
            } else {
                item.current_user_actions!!.bookmarked = true
                item.bookmarks_count = item.bookmarks_count?.inc()
                view.findViewById<TextView>(R.id.text_bookmark_count_new).setCompoundDrawablesWithIntrinsicBounds(R.drawable.my_timeline_feed_post_bookmark_select, 0, 0, 0)
                activity.saveBoardMessage(item.id)
            }
        }
    }
}
