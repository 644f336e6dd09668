/*
 * Rx error consumer that prints the throwable's stack trace, then writes a fixed error-level log
 * entry.
 */
package app.interest.goal

import io.reactivex.functions.Consumer
import timber.log.Timber

internal
object GoalStateErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
        Timber.e(Unit.toString())
    }
}
