package app.marketplace.model

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Error consumer that forwards the Throwable to Timber.e and does nothing else.
 */
internal object ThrowableLogConsumerE : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
