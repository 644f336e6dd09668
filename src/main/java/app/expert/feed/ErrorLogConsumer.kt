/*
 * Shared Rx error handler that logs each received throwable through Timber.
 */
package app.expert.feed

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object ErrorLogConsumer: Consumer<Throwable> {
        override fun accept(t: Throwable?) {
                Timber.e(t)
        }
}
