/*
 * Error handler that logs the throwable, with its stack trace, via Timber.
 */
package com.peldenix.gdny.mypage.ui.learn

import io.reactivex.functions.Consumer

import timber.log.Timber

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
