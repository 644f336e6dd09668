/*
 * Handles a failed load of an existing answer by re-enabling the upload button and logging the
 * error.
 */
package com.peldenix.gdny.post.md.qna_answer

import io.reactivex.functions.Consumer
import timber.log.Timber

class AnswerLoadErrorConsumer(private val activity: PostAnswerActivity) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        activity.setUploadButtonEnabled(true)
        Timber.e("error getAnswer " +throwable)
    }

}
