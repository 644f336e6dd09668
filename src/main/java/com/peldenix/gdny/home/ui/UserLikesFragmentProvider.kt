package com.peldenix.gdny.home.ui

import androidx.fragment.app.Fragment

/**
 * Builds the like-user list for the board the activity was opened with.
 */
internal class UserLikesFragmentProvider(private val activity: UserLikesActivity) : () -> Fragment {
    override fun invoke(): Fragment = newIntentForUserLikesFragment(activity.boardId)
}
