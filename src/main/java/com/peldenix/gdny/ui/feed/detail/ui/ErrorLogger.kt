/*
 * Stateless RxJava error consumer that logs the throwable at error level through Timber.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogger : Consumer<Throwable> {
    override fun accept(err: Throwable?) {
        Timber.e(err)
    }
}
