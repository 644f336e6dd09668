/*
 * Handles an error on the upload-click stream by re-enabling the upload button and logging the
 * error.
 */
package com.peldenix.gdny.post.md.qna_answer

import io.reactivex.functions.Consumer
import timber.log.Timber

class UploadErrorConsumer(private val activity: PostAnswerActivity) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        activity.setUploadButtonEnabled(true)
        Timber.e("PostAnswerActivity: Error feed upload or update "+ throwable)
    }

}
