/*
 * RxJava error consumer that logs each received throwable with Timber.
 */
package com.peldenix.gdny.notifications.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object MeetDetailErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
