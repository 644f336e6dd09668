/*
 * Opens the feed add screen for a result with request code 1003, passing the flag and the board
 * id; a null activity does nothing.
 */
package app.base

import android.app.Activity
import com.peldenix.gdny.post.legacy.newIntentForFeedAddActivity
import app.feed.model.FeedViewModel

internal class StartFeedAddAction(
    private val activity: Activity?,
    private val flag: Boolean,
    private val board: FeedViewModel?
) : () -> Unit {
    override fun invoke() {
        activity?.startActivityForResult(
            activity.newIntentForFeedAddActivity(
                flag, null, "", null, "", false, false, board?.id
            ),
            1003
        )
    }
}
