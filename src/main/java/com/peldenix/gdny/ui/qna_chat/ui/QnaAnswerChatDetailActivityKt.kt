package com.peldenix.gdny.ui.qna_chat.ui

import android.content.Context
import android.content.Intent

/**
 * Extra keys must match those read in QnaAnswerChatDetailActivity: "chat_type" holds the ordinal.
 */
fun newIntentForQnaAnswerChatDetailActivity(context: Context, chatType: QnaAnswerChatDetailActivity.ChatType, body: String): Intent {
    return Intent(context, QnaAnswerChatDetailActivity::class.java).apply {
        putExtra("chat_type", chatType.ordinal)
        putExtra("body", body)
    }
}
