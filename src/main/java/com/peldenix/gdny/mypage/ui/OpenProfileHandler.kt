/*
 * Starts the profile screen for the given user id, which may be null.
 */
package com.peldenix.gdny.mypage.ui

internal class OpenProfileHandler(private val activity: FollowingActivity) : (Long?) -> Unit {
    override fun invoke(id: Long?) {
        activity.startActivity(activity.newIntentForProfileActivity(id))
    }
}
