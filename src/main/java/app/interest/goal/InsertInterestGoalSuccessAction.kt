/*
 * Completion action for insertGoalsInBackground that only writes a success line to the debug log.
 */
package app.interest.goal

import io.reactivex.functions.Action
import timber.log.Timber

internal
object InsertInterestGoalSuccessAction : Action {
    override fun run() {
        Timber.d("success insert interestGoalTable")
    }
}
