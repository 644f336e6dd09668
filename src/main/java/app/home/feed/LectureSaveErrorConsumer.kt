package app.home.feed

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs a lecture bookmark save failure through Timber.
 */
object LectureSaveErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
