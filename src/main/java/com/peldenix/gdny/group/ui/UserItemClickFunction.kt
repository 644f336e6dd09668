/*
 * Opens the clicked user's profile; the first argument is ignored and only user.id is used.
 */
package com.peldenix.gdny.group.ui

import com.peldenix.gdny.repository.common.model.User

internal class UserItemClickFunction(private val activity: UsersActivity) : Function2<Int, User, Unit> {
    override fun invoke(id: Int, user: User) {
        timber.log.Timber.d("item click = action_profile")

        activity.openProfile(user.id)
    }
}
