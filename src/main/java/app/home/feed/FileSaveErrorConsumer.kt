package app.home.feed

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs a file bookmark save failure through Timber.
 */
object FileSaveErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
