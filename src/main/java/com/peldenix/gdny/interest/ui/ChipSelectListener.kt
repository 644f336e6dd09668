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
        fragment.goalStates.put(parent.id, Pair(item.id, item.name))
        Timber.d("unselectedGoalInterestName ${fragment.unselectedGoalNames}")
        val chip = view as Chip
        fragment.updateChipsState(chip)
        // The parent now has a goal, so it no longer counts as unselected.
        fragment.unselectedGoalNames.remove(parent.name)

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
