/*
 * Turns a tap on the add button into an action request to the holder's listener, picking the
 * lecture variant of the action when the holder's feed type is the lecture feed.
 */
package app.feed.viewholder

import android.view.View
import app.config.FeedType2

class FeedAddClickListener(private val viewHolder: FeedAddViewHolder): View.OnClickListener {

    override fun onClick(v: View) {

        var actionType: String =
            if(viewHolder.feedType == FeedType2.FEED_LECTURE) "ACTION_GO_ADD_FEED_FROM_LECTURE" else "ACTION_GO_ADD_FEED"
        // With no listener set, the tap does nothing; the extra argument is always the single
        // value TIMELINE.
        viewHolder.listener?.onAction(actionType,arrayOf("TIMELINE"))

    }
}
