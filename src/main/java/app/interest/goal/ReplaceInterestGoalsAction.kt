/*
 * Replaces every stored goal: it deletes all goal rows through the DAO, then passes the new list
 * to InterestGoalViewModel2.insertLocalGoals.
 */
package app.interest.goal

import com.peldenix.gdny.search.database.InterestGoalTable
import io.reactivex.functions.Action

internal
class ReplaceInterestGoalsAction(
        private val viewModel: InterestGoalViewModel2,
        private val goals: List<InterestGoalTable>
) : Action {
    override fun run() {
        viewModel.appDatabase.interestGoalTableDao().deleteAllGoal()
        viewModel.insertLocalGoals(goals)
    }
}
