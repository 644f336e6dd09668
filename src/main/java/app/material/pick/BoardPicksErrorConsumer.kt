/*
 * Logs a failed board pick request; the finally action still continues with the remaining types.
 */
package app.material.pick

import io.reactivex.functions.Consumer
import timber.log.Timber

object BoardPicksErrorConsumer : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        Timber.e(e)
    }

}
