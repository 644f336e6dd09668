/*
 * Error callback for the image viewer subscription; the received Throwable is discarded.
 */
package com.peldenix.gdny.photo_qna.chat.ui

import io.reactivex.functions.Consumer

internal object ErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
