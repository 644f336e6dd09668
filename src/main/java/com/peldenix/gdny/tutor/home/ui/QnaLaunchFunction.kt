/*
 * Starts the activity built by newIntentForLandeMexActivity for the given id, but only while the
 * fragment has a context.
 */
package com.peldenix.gdny.tutor.home.ui

import com.peldenix.gdny.fifteen_qna.list.ui.newIntentForLandeMexActivity

class QnaLaunchFunction(private val homeFragment: TutorHomeFragment) : (Long) -> Unit {
    override fun invoke(id: Long) {
        homeFragment.context?.let {
            homeFragment.startActivity(it.newIntentForLandeMexActivity(id))
        }
    }
}
