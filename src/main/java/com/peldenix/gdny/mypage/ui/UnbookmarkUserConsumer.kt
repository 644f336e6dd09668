/*
 * Handles an unbookmark-user response for one row of the following list. Only when meta status is
 * "ok" does it clear the user's bookmarked flag and redraw that adapter position; any other status
 * changes nothing.
 */
package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.common.model.User
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class UnbookmarkUserConsumer(private val activity: FollowingActivity, private val user: User, private val position: Int) : Consumer<Response> {
    override fun accept(response: Response) {
        if (response.meta.status == "ok") {
            Timber.e("deleteUserBookmark : $response")
            // A null current_user_actions skips the flag, but the row is still redrawn.
            user.current_user_actions?.bookmarked = false
            activity.mUsersAdapter.notifyItemChanged(position)
        }
    }
}
