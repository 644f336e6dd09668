/*
 * Completion action that debug-logs the goal row it was built with once that row's insert has
 * completed.
 */
package app.interest.goal

import com.peldenix.gdny.search.database.InterestGoalTable
import io.reactivex.functions.Action
import timber.log.Timber

internal
class LogInterestGoalAction(
        private val goal: InterestGoalTable
) : Action {
    override fun run() {
        Timber.d("interestGoal row $goal")
    }
}
