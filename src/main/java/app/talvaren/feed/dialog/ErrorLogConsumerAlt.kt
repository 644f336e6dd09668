/*
 * Receives Rx errors and logs each at error level through Timber.
 */
package app.talvaren.feed.dialog

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogConsumerAlt : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
