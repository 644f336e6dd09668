/*
 * Rx error consumer for goal-list inserts: it prints the stack trace and writes a fixed error
 * entry.
 */
package app.interest.goal

import io.reactivex.functions.Consumer
import timber.log.Timber

internal
object SaveGoalsErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
        Timber.e(Unit.toString())
    }
}
