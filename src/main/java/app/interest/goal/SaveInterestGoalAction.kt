/*
 * Rx action that inserts one goal row through InterestGoalViewModel2's DAO, on the thread it is
 * subscribed on.
 */
package app.interest.goal

import com.peldenix.gdny.search.database.InterestGoalTable
import io.reactivex.functions.Action

internal
class SaveInterestGoalAction(
        private val goal: InterestGoalTable, private val viewModel: InterestGoalViewModel2
) : Action {
    override fun run() {
        viewModel.appDatabase.interestGoalTableDao().insert(goal)
    }
}
