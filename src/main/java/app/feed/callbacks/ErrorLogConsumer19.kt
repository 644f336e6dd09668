package app.feed.callbacks

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * The throwable, which may be null, is handed to Timber.e unchanged.
 */
internal object ErrorLogConsumer19 : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.e(e)
    }
}
