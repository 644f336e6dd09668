/*
 * Logs each Rx error it receives at error level through Timber.
 */
package app.talvaren.feed.dialog

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
