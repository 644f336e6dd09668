package app.home.feed

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs a live bookmark delete failure through Timber.
 */
object LiveDeleteErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
