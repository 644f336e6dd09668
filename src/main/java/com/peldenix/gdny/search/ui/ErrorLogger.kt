package com.peldenix.gdny.search.ui

import io.reactivex.functions.Consumer
import util.log.AppLog as Logger2

/**
 * Error consumer that only logs, so a failed interests request leaves the fragment's lists as they
 * were.
 */
object ErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Logger2.e(e)
    }
}
