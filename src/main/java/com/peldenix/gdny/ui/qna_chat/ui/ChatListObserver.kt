/*
 * Appends each emitted list of question items to the fragment's chat adapter, passing the list
 * through unchanged.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import androidx.lifecycle.Observer
import app.qna.reply.model.QnaChatModel

class ChatListObserver(private val fragment: QnaAnswerChatFragment) : Observer<List<QnaChatModel>> {
    override fun onChanged(t: List<QnaChatModel>?) {
        if (fragment.chatAdapter != null) {
            fragment.chatAdapter.setAppendData(t)
        }
    }
}
