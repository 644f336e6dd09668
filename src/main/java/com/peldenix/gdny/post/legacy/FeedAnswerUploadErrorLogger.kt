package com.peldenix.gdny.post.legacy

import io.reactivex.functions.Consumer
import m.a.b_2

/**
 * Used where an answer upload error needs no UI change.
 */
object FeedAnswerUploadErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        b_2.e("uploadFeed Error : $e")
    }
}
