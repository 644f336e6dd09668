/*
 * Logs a channel request error through Timber and does nothing else.
 */
package app.feed.callbacks

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ChannelErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
