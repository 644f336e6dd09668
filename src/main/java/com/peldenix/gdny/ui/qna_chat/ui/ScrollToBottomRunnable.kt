/*
 * Scrolls the nested scroll view fully down. requireView throws if the fragment's view is already
 * gone when this runs.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.view.View
import kotlinx.android.synthetic.main.fragment_qna_answer_chat_complete.view.*

internal class ScrollToBottomRunnable(private val fragment: QnaAnswerChatCompleteFragment) : Runnable {
    override fun run() {
        fragment.requireView().nested_scroll.fullScroll(View.FOCUS_DOWN)
    }
}
