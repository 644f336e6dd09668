/*
 * Handles a bookmark-user response for one row of the following list. Only when meta status is
 * "ok" does it set the user's bookmarked flag and redraw that adapter position; any other status
 * leaves the row unchanged.
 */
package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.common.model.User
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * 유저 북마크하기 성공
 */
internal class BookmarkUserConsumer(private val activity: FollowingActivity, private val user: User, private val position: Int) : Consumer<Response> {
    override fun accept(response: Response) {
        if (response.meta.status == "ok") {
            Timber.d("saveUserBookmark : $response")
            user.current_user_actions?.bookmarked = true
            // A null current_user_actions skips the flag, but the row is still redrawn.
            activity.mUsersAdapter.notifyItemChanged(position)
        }
    }
}
