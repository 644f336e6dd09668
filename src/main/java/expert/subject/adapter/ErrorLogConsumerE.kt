package expert.subject.adapter

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs click stream errors instead of letting them reach the global error handler.
 */
internal object ErrorLogConsumerE : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
