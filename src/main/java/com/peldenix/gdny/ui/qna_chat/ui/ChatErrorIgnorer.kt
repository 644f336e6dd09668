package com.peldenix.gdny.ui.qna_chat.ui

import io.reactivex.functions.Consumer

/**
 * 전달된 Throwable 을 무시하는 Consumer 객체
 */
object ChatErrorIgnorer : Consumer<Throwable> {

    /**
     * Errors from the chat stream are dropped on purpose, so no error reaches the user or the log.
     */
    override fun accept(t: Throwable?) {
    }
}
