/*
 * Error handler for the unbookmark-user request; it only logs the error with its label.
 */
package com.peldenix.gdny.mypage.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object UnbookmarkUserErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e("deleteUserBookmark Error : $error")
    }
}
