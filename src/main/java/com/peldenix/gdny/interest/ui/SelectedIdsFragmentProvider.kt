/*
 * Fragment factory passing every id in selectedItems, copied into a LongArray when invoked, plus
 * the viewType fixed at construction.
 */
package com.peldenix.gdny.interest.ui

import androidx.fragment.app.Fragment

internal class SelectedIdsFragmentProvider(private val activity: HomeNewRecommendSelectActivity, private val viewType: Int?) : Function0<Fragment> {
    override fun invoke(): Fragment  = newHomeSelectGoalFragment(activity.selectedItems.toLongArray(), viewType)
}
