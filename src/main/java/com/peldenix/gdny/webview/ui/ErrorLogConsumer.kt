/*
 * RxJava error consumer that logs each Throwable at Timber's error level.
 */
package com.peldenix.gdny.webview.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogConsumer:Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }

}
