/*
 * Asks the callbacks to open a profile, passing null first and then the item's user id, which may
 * be null.
 */
package app.feed.qna

import android.view.View
import app.feed.model.FeedViewModel

internal class ProfileClickListener(
    private val adapter: FeedViewHolder,
    private val feed: FeedViewModel
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.callbacks?.onAction("ACTION_GO_PROFILES", arrayOf(null, feed.user_id?.toString()))
    }
}
