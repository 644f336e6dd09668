/*
 * Opens the profile screen for the given user id, and does nothing when the fragment has no
 * activity.
 */
package com.peldenix.gdny.search.ui

import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity

class ProfileNavigator(val fragment: SearchFeedFragment) : (Long?) -> Unit {
    override fun invoke(userId: Long?) {
        fragment.activity?.also { activity ->
            activity.startActivity(activity.newIntentForProfileActivity(userId))
        }
    }
}
