package app.marketplace.model

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Stateless singleton error handler; every Throwable is passed to Timber.e.
 */
internal object ThrowableLogConsumerA : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
