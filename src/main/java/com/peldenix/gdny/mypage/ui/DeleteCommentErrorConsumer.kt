/*
 * Error handler for the delete-comment request; it only logs the error with its label.
 */
package com.peldenix.gdny.mypage.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object DeleteCommentErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e("error deleteComment $error")
    }
}
