/*
 * Logs any upload or update error through Timber and does nothing else with it; a single shared
 * instance serves all callers.
 */
package com.peldenix.gdny.post.md.qna_poll.view

import io.reactivex.functions.Consumer
import timber.log.Timber

object UploadErrorLogConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        Timber.e("PostQnaWithPollActivity: Error upload or update $e")
    }
}
