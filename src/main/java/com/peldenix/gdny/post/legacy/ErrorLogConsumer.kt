/*
 * Singleton RxJava error consumer that logs each throwable it receives at error level through
 * Timber.
 */
package com.peldenix.gdny.post.legacy

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }

}
