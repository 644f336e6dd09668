/*
 * Success action that writes one debug line after goals are replaced.
 */
package app.interest.goal

import io.reactivex.functions.Action
import timber.log.Timber

internal
object ReplaceGoalsSuccessAction : Action {
    override fun run() {
        Timber.d("success insert interestGoalTable")
    }
}
