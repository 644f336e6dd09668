/*
 * Logs load failures through Timber at error level, leaving the list unchanged.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ThrowableLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
