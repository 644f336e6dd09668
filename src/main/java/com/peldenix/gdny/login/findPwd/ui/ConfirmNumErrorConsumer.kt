/*
 * Error consumer for the number-confirmation request; it logs a fixed message and drops the
 * throwable itself.
 */
package com.peldenix.gdny.login.findPwd.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ConfirmNumErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.e("error")
    }
}
