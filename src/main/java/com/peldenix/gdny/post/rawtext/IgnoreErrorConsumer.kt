/*
 * Rx error handler that does nothing with the throwable, so the stream's error goes unreported.
 */
package com.peldenix.gdny.post.rawtext

internal object IgnoreErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // ignore
    }
}
