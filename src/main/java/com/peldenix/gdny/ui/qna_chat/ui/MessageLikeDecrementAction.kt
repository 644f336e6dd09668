/*
 * On success, it passes chatAdapter.updateData a copy with isMessageLike false and
 * messageLikeCount one lower, so 3 becomes 2. A null count stays null, and failure changes
 * nothing.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import app.qna.reply.model.QnaChatModel

internal class MessageLikeDecrementAction(private val outer: ChatItemClickHandler2, private val message: QnaChatModel) : Function1<Boolean, Unit> {
    override fun invoke(isSuccess: Boolean) {
        if(isSuccess) {
            // Undoes the like locally and refreshes the item
            message.copy(isMessageLike = false, messageLikeCount = message.messageLikeCount?.minus(1)).apply {
                outer.fragment.chatAdapter.updateData(this)
            }
        }
    }
}
