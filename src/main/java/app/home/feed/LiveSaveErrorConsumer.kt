package app.home.feed

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs a live bookmark save failure through Timber.
 */
object LiveSaveErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
