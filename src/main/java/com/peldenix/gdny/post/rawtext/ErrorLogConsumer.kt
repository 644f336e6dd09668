/*
 * Rx error handler that logs the throwable through Timber at error level.
 */
package com.peldenix.gdny.post.rawtext

internal object ErrorLogConsumer : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        timber.log.Timber.e(t)
    }
}
