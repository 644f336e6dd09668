/*
 * Shared Rx error consumer that logs board-loading failures with Timber at error level.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object BoardErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable?) {
        Timber.e("error getBoard $error")
    }
}
