/*
 * Rx error consumer that logs each throwable at error level through Timber.
 */
package app.teltevo.ranking

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
