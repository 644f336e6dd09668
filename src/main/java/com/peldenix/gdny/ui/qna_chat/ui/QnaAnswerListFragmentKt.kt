/*
 * Creates a QnaAnswerListFragment whose arguments carry the board id under "boardId" and the
 * answer mode flag under "answerMode".
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

fun newQnaAnswerListFragment(boardId : Long?, answerMode : Boolean = false) : Fragment {
    return QnaAnswerListFragment().apply { arguments =  Bundle(2).apply {
        // A null boardId leaves the key out of the bundle, and the fragment then closes its
        // activity in onCreate.
        boardId?.let {
            putLong("boardId", boardId)
        }
        putBoolean("answerMode", answerMode)
    } }
}
