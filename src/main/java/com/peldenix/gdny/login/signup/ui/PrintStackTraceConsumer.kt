/*
 * Rx error consumer that prints the throwable's stack trace to standard error.
 */
package com.peldenix.gdny.login.signup.ui

import io.reactivex.functions.Consumer

object PrintStackTraceConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
