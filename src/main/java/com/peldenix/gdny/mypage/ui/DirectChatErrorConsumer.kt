/*
 * Error handler for the direct chat request; it logs at debug level, not error level.
 */
package com.peldenix.gdny.mypage.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object DirectChatErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.d("error getDirectChat $error")
    }
}
