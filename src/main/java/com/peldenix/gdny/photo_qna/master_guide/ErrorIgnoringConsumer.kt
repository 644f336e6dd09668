/*
 * Swallows every error from the next-button click stream.
 */
package com.peldenix.gdny.photo_qna.master_guide

import io.reactivex.functions.Consumer

internal object ErrorIgnoringConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
