/*
 * Opens the tutor detail screen for a tutor id and user id pair and adds the fragment's concernId
 * and concernName; the intent is built only while the fragment has an activity.
 */
package com.peldenix.gdny.tutor.home.ui

import com.peldenix.gdny.tutor.detail.ui.newIntentForTutorDetailActivity

class TutorDetailLaunchFunction(private val homeFragment: TutorHomeFragment) : (Long, Long) -> Unit {
    override fun invoke(tutorId: Long, userId: Long) {
        homeFragment.startActivity(homeFragment.activity?.let { activity ->
            activity.newIntentForTutorDetailActivity(
                    tutorId,
                    userId,
                    homeFragment.concernId,
                    homeFragment.concernName)
        })
    }
}
