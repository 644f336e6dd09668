/*
 * Rx error callback that logs each received throwable through Timber.
 */
package app.feed.callbacks

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.e(e)
    }
}
