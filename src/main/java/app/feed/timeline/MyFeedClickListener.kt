/*
 * Switches the timeline to the FEED_MOD_MY feed mode on click, paired with FollowingClickListener.
 */
package app.feed.timeline

import android.view.View
import app.config.FeedType2

internal class MyFeedClickListener internal constructor(private val fragment: TimeLineFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.applyFeedMod(FeedType2.FEED_MOD_MY)
    }
}
