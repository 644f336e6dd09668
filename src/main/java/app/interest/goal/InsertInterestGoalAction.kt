/*
 * Rx action that inserts one goal row through the view model's DAO. It runs on whichever thread
 * subscribes to it.
 */
package app.interest.goal

import com.peldenix.gdny.search.database.InterestGoalTable
import io.reactivex.functions.Action

internal
class InsertInterestGoalAction(
        private val viewModel: InterestGoalViewModel,
        private val goal: InterestGoalTable
) : Action {
    override fun run() {
        viewModel.appDatabase.interestGoalTableDao().insert(goal)
    }
}
