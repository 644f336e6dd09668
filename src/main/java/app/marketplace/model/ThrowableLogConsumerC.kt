package app.marketplace.model

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Same behavior as ThrowableLogConsumerA: each Throwable goes to Timber.e unchanged.
 */
internal object ThrowableLogConsumerC : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
