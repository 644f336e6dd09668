/*
 * On pull-to-refresh, asks the view model to reload both the question and its answer list for the
 * fragment's questionId.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val fragment: QnaAnswerListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.fetchQuestion(fragment.questionId)
        fragment.viewModel.fetchAnswers(fragment.questionId)
    }
}
