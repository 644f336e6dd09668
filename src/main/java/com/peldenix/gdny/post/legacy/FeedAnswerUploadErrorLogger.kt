/*
 * Logs an upload failure through Timber and leaves all UI state unchanged.
 */
package com.peldenix.gdny.post.legacy

import io.reactivex.functions.Consumer
import timber.log.Timber

object FeedAnswerUploadErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("uploadFeed Error : $e")
    }
}
