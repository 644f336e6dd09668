package com.peldenix.gdny.post.md.qna_poll.view

import io.reactivex.functions.Consumer
import m.a.b_2

object UploadErrorLogConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        // Only logs the error; the stream's error path ends here with no retry or user feedback.
        b_2.e("PostQnaWithPollActivity: Error upload or update $e")
    }
}
