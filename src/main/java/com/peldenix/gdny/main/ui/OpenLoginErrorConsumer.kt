/*
 * Logs a failed open-login request at error level.
 */
package com.peldenix.gdny.main.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object OpenLoginErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error openLogin ${e}")
    }
}
