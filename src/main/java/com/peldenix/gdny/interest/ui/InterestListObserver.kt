/*
 * Turns each observed Interest list into a two-level adapter model and passes it to the activity's
 * adapter. Every Interest becomes a parent item, and its sub-items become child-goal entries that
 * carry their parent id. A null items list gives null children, and a null interest flag counts as
 * not selected.
 */
package com.peldenix.gdny.interest.ui

import androidx.lifecycle.Observer
import app.goal.interest.ui.GoalInterestAdapter
import com.peldenix.gdny.repository.common.model.Interest

class InterestListObserver(val activity: NewInterestActivity) :  Observer<List<Interest>> {

    override fun onChanged(list: List<Interest>) {
        val adapterData = list.map {
            GoalInterestAdapter.InterestItem(
                GoalInterestAdapter.InterestItem.ItemType.PARENT_INTEREST,
                it.name, it.id,
                it.items?.map {
                    GoalInterestAdapter.InterestItem(
                        GoalInterestAdapter.InterestItem.ItemType.CHILD_GOALS,
                        it.name, it.id, null, it.parent_id,
                        it.interest ?: false
                    )
                },
                null,
                it.interest ?: false
            )
        }
        activity.newInterestAdapter.setData(adapterData)
    }
}
