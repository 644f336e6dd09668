/*
 * Adapts the fragment's makeGoals to a (position, interest) callback; the position and stored
 * interests list are ignored.
 */
package com.peldenix.gdny.interest.ui

import com.peldenix.gdny.repository.common.model.Interest

class GoalInterestAction(val fragment:SelectGoalFragment, val interests: List<Interest>) : kotlin.Function2<Int, Interest, Unit> {
    override fun invoke(index: Int, item: Interest) {
        fragment.makeGoals(item)
    }

}
