/*
 * Error handler for the library request; it only logs the throwable at error level.
 */
package com.peldenix.gdny.mypage.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object MyLibraryErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
