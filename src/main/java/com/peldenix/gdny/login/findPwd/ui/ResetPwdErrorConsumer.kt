/*
 * Error consumer that logs only a fixed message and discards the throwable itself.
 */
package com.peldenix.gdny.login.findPwd.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ResetPwdErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.e("error")
    }
}
