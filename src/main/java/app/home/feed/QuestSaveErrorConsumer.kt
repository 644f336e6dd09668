package app.home.feed

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs a quest bookmark save failure through Timber.
 */
object QuestSaveErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
