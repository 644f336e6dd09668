package com.peldenix.gdny.ui.feed.detail.ui

import io.reactivex.functions.Consumer
import util.log.AppLog as Logger2

internal object DeleteBoardLikeErrorHandler : Consumer<Throwable> {
    /**
     * Errors are only logged. Nothing is shown to the user and nothing is retried.
     */
    override fun accept(e: Throwable) {
        Logger2.e(e)
    }
}
