package com.peldenix.gdny.interest.ui

import android.view.View
import com.google.android.material.chip.Chip
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.search.database.InterestGoalTable
import timber.log.Timber

class ChipSelectListener(val item:Interest, val fragment:SelectGoalFragment, val parent:Interest) : View.OnClickListener {

    override fun onClick(view: View?){

        // One goal per parent interest: a later pick under the same parent replaces the earlier
        // pair.
        val chip = view as Chip
        // Unchecking drops the pair only when it is this goal's, so another goal kept for the parent stays.
        if (chip.isChecked) fragment.goalStates.put(parent.id, Pair(item.id, item.name))
        else if (fragment.goalStates[parent.id]?.first == item.id) fragment.goalStates.remove(parent.id)
        Timber.d("unselectedGoalInterestName ${fragment.unselectedGoalNames}")
        fragment.updateChipsState(chip)
        // A parent with a recorded goal no longer counts as unselected; one left without a goal counts again.
        if (fragment.goalStates.containsKey(parent.id)) fragment.unselectedGoalNames.remove(parent.name)
        else if (parent.name !in fragment.unselectedGoalNames) fragment.unselectedGoalNames.add(parent.name)

        if(chip.isChecked){
            // A missing parent_id is stored as -1, and removal below must build the same row to
            // match.
            fragment.selectedGoals.add(InterestGoalTable(goalId = item.id, interestId = item.parent_id ?: -1L, goalName = item.name))
        }else{
            if(fragment.selectedGoals.isEmpty()){

            }
            fragment.selectedGoals.remove(InterestGoalTable(goalId = item.id, interestId = item.parent_id ?: -1L, goalName = item.name))
        }

        // Done is enabled only while at least one goal is checked.
        fragment.setDoneButtonState(fragment.selectedGoals.size >= 1)

        Timber.d("log ${fragment.selectedGoals}")


    }

}
