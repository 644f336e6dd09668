/*
 * Logs feed upload failures at error level and takes no other action on them.
 */
package com.peldenix.gdny.post.legacy

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Log error while uploading feed
 */
object UploadFeedErrorHandler : Consumer<Throwable>{
    override fun accept(e: Throwable) {
        Timber.e("uploadFeed Error : ${e}")
    }
}
