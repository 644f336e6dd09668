/*
 * Logs a made-live list request error through Timber, nothing more.
 */
package app.feed.callbacks

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object MadeLiveErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
