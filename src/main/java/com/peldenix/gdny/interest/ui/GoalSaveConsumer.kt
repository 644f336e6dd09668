/*
 * On each save event, passes the adapter's two-part goal data to the view model; only in its
 * completion callback does it toast, open the goal fragment for the adapter's interest index and
 * close.
 */
package com.peldenix.gdny.interest.ui

import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast
import io.reactivex.functions.Consumer

internal class GoalSaveConsumer(private val activity: NewInterestActivity) : Consumer<Unit> {

    override fun accept(t: Unit?) {
        val goalIds = activity.newInterestAdapter.saveGoalsData()

        activity.viewModel?.saveGoals(goalIds.first, goalIds.second) {
            activity.showToast(R.string.text_setting_goal_done)
            activity.newInterestAdapter.getInterestIdx().let { idx ->
                activity.showSelectGoalFragment(idx)
            }
            activity.closeView()
        }
    }
}
