/*
 * Rx error consumer for goal fetches: it prints the stack trace and writes a fixed error entry.
 */
package app.interest.goal

import io.reactivex.functions.Consumer
import timber.log.Timber

internal
object InterestGoalFetchErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
        Timber.e(Unit.toString())
    }
}
