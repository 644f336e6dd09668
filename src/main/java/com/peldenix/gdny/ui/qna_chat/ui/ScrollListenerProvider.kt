/*
 * Supplies the lazy delegate with a new LoadMoreReplyAction bound to this provider's fragment.
 */
package com.peldenix.gdny.ui.qna_chat.ui

internal class ScrollListenerProvider(val fragment: QnaAnswerChatCompleteFragment) : Function0<() -> Unit> {
    override fun invoke(): () -> Unit {
        return LoadMoreReplyAction(this)
    }
}
