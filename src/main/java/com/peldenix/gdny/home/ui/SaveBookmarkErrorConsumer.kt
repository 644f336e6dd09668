/*
 * Logs any failure of the user bookmark save as a Timber error.
 */
package com.peldenix.gdny.home.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object SaveBookmarkErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("saveUserBookmark Error : " + e)
    }
}
