/*
 * Sends each throwable from a stream to Timber at error level.
 */
package com.peldenix.gdny.subhome.lecture.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
