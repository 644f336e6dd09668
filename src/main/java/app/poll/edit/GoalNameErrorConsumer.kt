/*
 * Logs a failed goal-name query; the error ends that stream and goal stays unset.
 */
package app.poll.edit

import timber.log.Timber

internal object GoalNameErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("error getGoalNameByInterestIdx $t")
    }
}
