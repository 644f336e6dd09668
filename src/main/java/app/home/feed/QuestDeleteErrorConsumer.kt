package app.home.feed

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs a quest bookmark delete failure through Timber.
 */
object QuestDeleteErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
