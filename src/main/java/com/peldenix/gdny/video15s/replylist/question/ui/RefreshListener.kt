/*
 * On a pull to refresh, hides the spinner at once and then asks the view model to refresh the
 * board for the fragment's questionId.
 */
package com.peldenix.gdny.video15s.replylist.question.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.android.synthetic.main.fragment_15s_question_reply_list.*

class RefreshListener(private val fragment: QuestionReplyListFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {

        fragment.swipe_layout?.isRefreshing = false
        fragment.viewModel.refresh(fragment.questionId)
    }
}
