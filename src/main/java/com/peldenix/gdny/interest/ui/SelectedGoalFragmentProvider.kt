/*
 * Fragment factory for a single goal id, wrapped in a one-element array, passed along with the
 * activity's viewType as read when invoked.
 */
package com.peldenix.gdny.interest.ui

import androidx.fragment.app.Fragment

internal class SelectedGoalFragmentProvider(private val goalId: Long, private val activity: HomeNewRecommendSelectActivity) : Function0<Fragment> {
    override fun invoke(): Fragment = newHomeSelectGoalFragment(longArrayOf(goalId), activity.viewType)
}
