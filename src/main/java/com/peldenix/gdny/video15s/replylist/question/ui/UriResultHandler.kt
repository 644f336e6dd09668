/*
 * Ignores the returned uri and refreshes the board for the fragment's questionId.
 */
package com.peldenix.gdny.video15s.replylist.question.ui

import android.net.Uri

class UriResultHandler(private val fragment: QuestionReplyListFragment) : (Uri) -> Unit {

    override fun invoke(_uri: Uri) {
        fragment.viewModel.refresh(fragment.questionId)
    }
}
