/*
 * RxJava error consumer that logs each throwable it receives with Timber at error level.
 */
package com.peldenix.gdny.notifications.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object ChatChannelErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
