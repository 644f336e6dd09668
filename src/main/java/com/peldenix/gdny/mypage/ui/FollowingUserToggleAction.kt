/*
 * Adapter callback taking a User and a position that hands both, unchanged, to
 * FollowingActivity.followUser.
 */
package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.repository.common.model.User

internal class FollowingUserToggleAction(private val activity: FollowingActivity):  (User, Int) -> Unit {
    override fun invoke(user: User, position: Int) {
        activity.followUser(user, position)
    }

}
