/*
 * Builds the chat fragment for the hosting activity from the board and room ids in that activity's
 * launch intent, and falls back to -1 for either id whose extra is absent.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import androidx.fragment.app.Fragment

/**
 * Works as a no-argument factory, so the fragment is built only when invoke runs, reading whatever
 * intent the activity holds at that moment.
 */
internal class ChatFragmentFactory2(private val activity: QnaAnswerChatActivity):() -> Fragment {
    override fun invoke(): Fragment {
        val boardId = activity.intent.getLongExtra(
            "INTENT_BOARD_ID",
            -1
        )

        val roomId = activity.intent.getLongExtra(
            "INTENT_ROOM_ID",
            -1
        )

        return newQnaAnswerChatFragment(boardId, roomId)
    }



}
