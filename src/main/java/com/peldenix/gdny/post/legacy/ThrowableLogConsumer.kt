/*
 * Singleton RxJava consumer that logs every throwable it receives with Timber at error level.
 */
package com.peldenix.gdny.post.legacy

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ThrowableLogConsumer  : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }

}
