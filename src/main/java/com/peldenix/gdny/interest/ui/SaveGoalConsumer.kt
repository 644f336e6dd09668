/*
 * Starts a goal save when the stream emits, choosing the save by the fragment's view type and
 * passing a completion callback that reports back to the fragment. Without a save view model
 * nothing is saved and no callback runs.
 */
package com.peldenix.gdny.interest.ui

import io.reactivex.functions.Consumer

class SaveGoalConsumer(val fragment: SelectGoalFragment) : Consumer<Unit> {

    override fun accept(t: Unit?) {
        fragment.saveGoalViewModel?.let {
            when(fragment.viewType){
                // view type 4 saves the selected goal list itself
                4 -> {
                    it.saveGoal(fragment.selectedGoals, SaveGoalCallback(this))
                }
                else -> {
                    it.saveGoals(
                            goalsMap = fragment.goalStates,
                            interestIds = fragment.preSelectedIds,
                            onComplete = SaveGoalsCallback(this)
                    )
                }
            }

        }

    }

}
