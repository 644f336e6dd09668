/*
 * Handles a failed feed upload or update by re-enabling the upload button and logging the error.
 */
package com.peldenix.gdny.post.md.normal

import io.reactivex.functions.Consumer
import timber.log.Timber

class FeedUploadErrorHandler(private val activity: PostActivity) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        activity.setUploadButtonEnabled(true)

        Timber.e("PostActivity: Error feed upload or update $e")
    }
}
