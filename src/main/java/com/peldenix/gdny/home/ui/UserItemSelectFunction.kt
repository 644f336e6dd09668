/*
 * Used as an adapter callback that follows the given user and passes the row position to the
 * fragment.
 */
package com.peldenix.gdny.home.ui

import com.peldenix.gdny.repository.common.model.User

internal class UserItemSelectFunction(val owner: UserLikesFragment) : Function2<User, Int, Unit> {
    override fun invoke(user: User, position: Int) {
        owner.followUser(user, position)
    }
}
