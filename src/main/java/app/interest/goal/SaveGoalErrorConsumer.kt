/*
 * Rx error consumer for single-goal inserts: it prints the stack trace and writes a fixed error
 * entry.
 */
package app.interest.goal

import io.reactivex.functions.Consumer
import timber.log.Timber

internal
object SaveGoalErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
        Timber.e(Unit.toString())
    }
}
