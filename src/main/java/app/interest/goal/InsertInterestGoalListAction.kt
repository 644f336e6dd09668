/*
 * Rx action that hands a goal list to InterestGoalViewModel.insertInterestGoalTableList. That
 * method then starts a separate insert for each goal.
 */
package app.interest.goal

import com.peldenix.gdny.search.database.InterestGoalTable
import io.reactivex.functions.Action

internal
class InsertInterestGoalListAction(
        private val viewModel: InterestGoalViewModel,
        private val goals: List<InterestGoalTable>
) : Action {
    override fun run() {
        viewModel.insertInterestGoalTableList(goals)
    }
}
