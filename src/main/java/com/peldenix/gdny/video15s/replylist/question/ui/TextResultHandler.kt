/*
 * Ignores the returned text and refreshes the board for the fragment's questionId.
 */
package com.peldenix.gdny.video15s.replylist.question.ui

class TextResultHandler(private val fragment: QuestionReplyListFragment) : (String) -> Unit {

    override fun invoke(_text: String) {
        fragment.viewModel.refresh(fragment.questionId)
    }
}
