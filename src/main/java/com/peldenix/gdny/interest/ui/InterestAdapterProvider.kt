/*
 * Function that builds a GoalInterestAdapter whose selection listener reaches back to this
 * provider's activity.
 */
package com.peldenix.gdny.interest.ui

import app.goal.interest.ui.GoalInterestAdapter

class InterestAdapterProvider(val activity:NewInterestActivity) : Function0<GoalInterestAdapter> {
    override fun invoke(): GoalInterestAdapter {
        return GoalInterestAdapter(SelectionChangeListener(this))
    }
}
