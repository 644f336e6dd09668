/*
 * Builds intents that open QnaAnswerChatActivity with the board and room ids as extras, under the
 * same keys that ChatFragmentFactory2 reads back.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.newIntentForQnaAnswerChatActivity(
    boardId: Long?,
    roomId: Long?
) : Intent {
    return Intent(this, QnaAnswerChatActivity::class.java).apply {
        // Both ids are nullable; a null value makes getLongExtra on the receiving side return its
        // default, so a missing id arrives as -1.
        putExtra("INTENT_BOARD_ID", boardId)
        putExtra("INTENT_ROOM_ID", roomId)
    }
}

fun Context.newIntentForQnaAnswerChatActivity(
    boardId: Long?,
    roomId: Long?
) : Intent {
    return Intent(this, QnaAnswerChatActivity::class.java).apply {
        putExtra("INTENT_BOARD_ID", boardId)
        putExtra("INTENT_ROOM_ID", roomId)
    }
}
