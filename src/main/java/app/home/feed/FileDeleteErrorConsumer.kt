package app.home.feed

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs a file bookmark delete failure through Timber.
 */
object FileDeleteErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
