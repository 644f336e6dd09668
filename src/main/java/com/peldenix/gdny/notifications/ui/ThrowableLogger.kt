package com.peldenix.gdny.notifications.ui

import util.log.AppLog as Logger2
import io.reactivex.functions.Consumer

/**
 * Logs the error and swallows it, so a failed stream ends without crashing.
 */
object ThrowableLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Logger2.e(it)
    }

}
