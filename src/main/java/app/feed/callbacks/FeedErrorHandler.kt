/*
 * Logs a feed request error through Timber; no view model state changes.
 */
package app.feed.callbacks

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object FeedErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
