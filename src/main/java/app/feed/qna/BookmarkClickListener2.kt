/*
 * Toggles a feed item's bookmark when it is tapped. The tap flips the bookmarked flag on the
 * item's current user actions, moves the bookmark count by one, swaps the icon on the bookmark
 * count text and reports the change through the holder's callbacks. The state lives on the shared
 * FeedViewModel, so the next tap reads the value this one wrote.
 */
package app.feed.qna

import android.view.View
import android.widget.TextView
import app.feed.model.FeedViewModel
import com.peldenix.talvaren.R

internal class BookmarkClickListener2(
    private val adapter: FeedViewHolder,
    private val feed: FeedViewModel,
    private val itemView: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing happens unless current_user_actions and its bookmarked flag are both non-null.
        // The inner it shadows the outer one and holds the Boolean that picks the branch.
        feed.current_user_actions?.also {
            it.bookmarked?.also {
                when (it) {
                    // 북마크
                    true -> {
                        feed.current_user_actions?.bookmarked = false
                        // The count changes only when it is non-null, so 5 becomes 4 here and a
                        // null count stays null.
                        feed.bookmarks_count = feed.bookmarks_count?.minus(1L)
                        // 아이콘
                        itemView.findViewById<TextView>(R.id.text_bookmark_count_new)
                            .setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.my_timeline_feed_post_bookmark_normal,
                                0,
                                0,
                                0
                            )

                        // 액션
                        adapter.callbacks?.onAction(
                            "ACTION_DEL_BOOK_MARK",
                            arrayOf(feed.id.toString())
                        )
                    }
                    false -> {
                        feed.current_user_actions?.bookmarked = true
                        // For example, a count of 5 becomes 6, and a null count is left null.
                        feed.bookmarks_count = feed.bookmarks_count?.plus(1L)
                        // 아이콘
                        itemView.findViewById<TextView>(R.id.text_bookmark_count_new)
                            .setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.my_timeline_feed_post_bookmark_select,
                                0,
                                0,
                                0
                            )

                        // 액션
                        adapter.callbacks?.onAction(
                            "ACTION_SAVE_BOOK_MARK",
                            arrayOf(feed.id.toString())
                        )
                    }
                }
            }
        }
    }
}
