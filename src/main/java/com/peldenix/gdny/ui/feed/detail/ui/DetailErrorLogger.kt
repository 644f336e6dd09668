/*
 * RxJava error consumer that logs each received throwable with Timber at error level.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object DetailErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
