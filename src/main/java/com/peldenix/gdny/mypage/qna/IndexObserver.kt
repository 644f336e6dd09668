package com.peldenix.gdny.mypage.qna

import androidx.lifecycle.Observer
import app.board.feed.adapter.CategoryAdapter

internal class IndexObserver(private val fragment: AskAlteRioListFragment,
                             private val adapter: CategoryAdapter?): Observer<Int> {
    /**
     * Called when the data is changed.

     * @param index The new data
     */
    override fun onChanged(index: Int?) {
        // Each index change starts a new question-list query before the adapter highlight moves.
        fragment.observeQuestionList()
        // A null index throws here.
        adapter?.selectedIndex = index!!
    }
}
