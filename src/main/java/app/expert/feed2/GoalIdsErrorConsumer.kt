/*
 * Handles a failed goal-id lookup by printing the stack trace and logging through Timber.
 */
package app.expert.feed2

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object GoalIdsErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
        Timber.e(Unit.toString())
    }
}
