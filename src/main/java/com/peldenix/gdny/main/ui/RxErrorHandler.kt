/*
 * Global Rx error consumer that sorts errors by type. It unwraps one level of
 * UndeliverableException, then logs I/O errors, drops interruptions, and sends programming errors
 * to the current thread's uncaught exception handler. Anything else is logged.
 */
package com.peldenix.gdny.main.ui

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import timber.log.Timber
import java.io.IOException
import java.net.SocketException

object RxErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        var e: Throwable? = t
        // Only one level is unwrapped, so the cause of an UndeliverableException may be null. A
        // null cause reaches the final log line.
        if (e is UndeliverableException) {
            e = e.cause
        }
        // SocketException extends IOException. Example: an UndeliverableException wrapping a
        // SocketException is logged here and goes no further.
        if (e is IOException || e is SocketException) {
            Timber.e("rxErrorPlugin IOException SocketException" + e?.localizedMessage)
            return
        }
        if (e is InterruptedException) {
            return
        }
        if (e is NullPointerException || e is IllegalArgumentException) {
            // NullPointerException and IllegalArgumentException go to the thread's handler, the
            // same path as an uncaught crash.
            Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e);
            return
        }
        if (e is IllegalStateException) {
            Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e);
            return
        }
        Timber.e("Undeliverable exception received, not sure what to do" + e)
        return
    }
}
