/*
 * Forwards every click, whatever the view, to the fragment's focusCommentInput.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.view.View

internal class ChatInputClickListener(private val fragment: QnaAnswerChatFragment2) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.focusCommentInput()
    }
}
