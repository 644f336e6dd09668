/*
 * Routes action strings to screen launches from the host fragment's activity, and subclasses
 * inherit this routing. Unknown actions do nothing. Nothing starts while the fragment or its
 * activity is null.
 */
package app.feed.action

import androidx.fragment.app.Fragment
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.ui.feed.detail.ui.newIntentHomeFeedShowAllActivity

abstract class BaseActionHandler(val fragment: Fragment?) : ActivityMover {
    override fun moveActivity(action: String, board: Board?) {
        when (action) {
            "ACTION_MOVE_TIME_LINE_DETAIL" -> {
                fragment?.activity?.let {
                    // The board id may be null here. The result returns to the activity under
                    // request code 1003.
                    it.startActivityForResult(it.newIntentHomeFeedShowAllActivity(board?.id), 1003)
                }
            }

            "ACTION_GO_PROFILES" -> {
                fragment?.activity?.let {
                    it.startActivity(it.newIntentForProfileActivity(board?.user_id))
                }
            }
        }
    }
}
