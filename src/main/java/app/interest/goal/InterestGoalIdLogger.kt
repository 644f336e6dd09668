/*
 * Debug-logs a list of goal ids, prefixed with the interest id stored under interest_id in
 * InterestGoalViewModel2's local repository.
 */
package app.interest.goal

import io.reactivex.functions.Consumer
import timber.log.Timber

internal
class InterestGoalIdLogger(
        private val viewModel: InterestGoalViewModel2
) : Consumer<List<Long>> {
    override fun accept(t: List<Long>) {
        Timber.d("goal idx들 ${viewModel.localRepository.getLong("interest_id")} $t")
    }
}
