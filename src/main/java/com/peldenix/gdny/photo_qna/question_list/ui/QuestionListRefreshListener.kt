/*
 * On swipe, asks the fragment's view model to refetch in descending order; LoadingStateObserver
 * clears the spinner once loading ends.
 */
package com.peldenix.gdny.photo_qna.question_list.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.teltevo.paging3.Order2

internal class QuestionListRefreshListener(private val fragment: AlteRioCompleteListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.fetchAlteRioListOrders(
            Order2.Desc()
        )
    }
}
