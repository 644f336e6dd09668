/*
 * Toggles a like on a feed item for any user who is not a guest. The tap flips liked on the item's
 * current user actions and moves likes_count by one. It then rewrites the like label and the heart
 * background in the item view. Last, it reports the change through the holder's callbacks, passing
 * the feed type, the item id and the board. The state sits on the shared FeedViewModel, so the
 * next tap reads what this one wrote.
 */
package app.feed.qna

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.feed.model.FeedViewModel
import app.feed.model.UserType
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.extensions.toResIdString

internal class LikeClickListener(
    private val adapter: FeedViewHolder, private val feed: FeedViewModel, private val itemView: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A guest tap gets no response: the state, the views and the callbacks are all left alone.
        if (feed.userType !is UserType.Guest) {
            // 좋아요 카운트 +,-
            feed.current_user_actions?.also {
                // This runs only when current_user_actions and liked are both non-null, and liked
                // decides which branch runs.
                it.liked?.also {
                    when (it) {
                        // 라이크
                        true -> {
                            feed.current_user_actions?.liked =false
                            // For example, 10 likes becomes 9 before the label is formatted, so
                            // the label shows the new count. A null count stays null.
                            feed.likes_count = feed.likes_count?.minus(1L)
                            // 이미지
                            itemView.findViewById<TextView>(R.id.text_clap_count_new).text =
                                java.lang.String.format(R.string.feed_like_count.toResIdString(), feed.likes_count.toLikeCount())
                            itemView.findViewById<ImageView>(R.id.button_clap_new)
                                .setBackgroundResource(R.drawable.my_timeline_feed_post_heart_normal)

                            // 액션
                            adapter.callbacks?.onAction(
                                "ACTION_DEL_LIKE_BOARD",
                                arrayOf(adapter.feedType?.toString(), feed.id.toString()),
                                feed.board
                            )
                        }
                        false -> {
                            feed.current_user_actions?.liked = true
                            // For example, 10 becomes 11, and the label then shows the toLikeCount
                            // form of 11 inside the feed_like_count string.
                            feed.likes_count = feed.likes_count?.plus(1L)
                            // 이미지
                            itemView.findViewById<TextView>(R.id.text_clap_count_new).text =
                                java.lang.String.format(R.string.feed_like_count.toResIdString(), feed.likes_count.toLikeCount())
                            itemView.findViewById<ImageView>(R.id.button_clap_new)
                                .setBackgroundResource(R.drawable.my_timeline_feed_post_heart_select)

                            // 액션
                            adapter.callbacks?.onAction(
                                "ACTION_SAVE_LIKE_BOARD",
                                arrayOf(adapter.feedType.toString(), feed.id.toString()),
                                feed.board
                            )
                        }
                    }
                }
            }
        }
    }
}
