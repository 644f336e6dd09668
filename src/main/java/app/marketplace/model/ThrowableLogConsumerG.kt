package app.marketplace.model

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Forwards any Throwable to Timber.e; keeps no state, so one instance serves all subscribers.
 */
internal object ThrowableLogConsumerG : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
