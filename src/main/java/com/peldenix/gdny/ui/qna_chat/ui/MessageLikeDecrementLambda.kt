/*
 * Applies an unlike result to one chat row: on true, a copy with one fewer like and the like flag
 * cleared replaces it; a null count stays null.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import app.qna.reply.model.QnaChatModel

class MessageLikeDecrementLambda(private val owner: ChatListObserver2, private val chatItem: QnaChatModel) : Function1<Boolean, Unit> {
    override fun invoke(deleted: Boolean) {
        var chat = chatItem
        if (deleted) {
            chat = chat.copy(messageLikeCount = chat.messageLikeCount?.dec(), isMessageLike = false)
            owner.fragment.chatAdapter.updateData(chat)
        }
    }

}
