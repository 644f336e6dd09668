package com.peldenix.gdny.util

import chat.rocket.common.util.PlatformLogger
import timber.log.Timber

/**
 * The chat library's log sink: its messages go to Timber like the app's own.
 */
object TimberLogger : PlatformLogger {
    override fun debug(s: String) {
        Timber.d(s)
    }

    override fun info(s: String) {
        Timber.i(s)
    }

    override fun warn(s: String) {
        Timber.w(s)
    }
}
