/*
 * On a swipe-to-refresh gesture, asks the fragment's view model to reload the Q&A data.
 */
package com.peldenix.gdny.quest.qna.list.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class QnaRefreshListener(private val fragment: QuestQnaListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.questQnaViewModel.updateQnAInfo()
    }
}
