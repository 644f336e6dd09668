/*
 * RxJava error consumer that logs each throwable with Timber at error level.
 */
package com.peldenix.gdny.calltoaction.view

import io.reactivex.functions.Consumer
import timber.log.Timber

val ErrorLogConsumer: Consumer<Throwable> = object: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
