/*
 * RxJava error consumer that only logs each throwable it receives through Timber.
 */
package com.peldenix.gdny.notifications.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object NotificationErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
