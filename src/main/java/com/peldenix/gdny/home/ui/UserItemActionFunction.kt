/*
 * Used as an adapter callback that unfollows the given user and passes the row position to the
 * fragment.
 */
package com.peldenix.gdny.home.ui

import com.peldenix.gdny.repository.common.model.User

internal class UserItemActionFunction(val owner: UserLikesFragment) : Function2<User, Int, Unit> {
    override fun invoke(user: User, position: Int) {
        owner.unfollowUser(user, position)
    }
}
