/*
 * Logs each Throwable it receives through Timber and does nothing else.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object DeleteBoardLikeErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
