package com.peldenix.gdny.mypage.qna

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.board.feed.adapter.Qna15sAdapter
import com.peldenix.gdny.repository.common.model.Board

/**
 * Forwards each new paged list to the adapter, which diffs it against the current one.
 */
internal class BoardListObserver2(private val adapter:Qna15sAdapter):Observer<PagedList<Board>> {
    /**
     * Called when the data is changed.

     * @param boards The new data
     */
    override fun onChanged(boards:PagedList<Board>?) {
        // A null list clears the adapter.
        adapter.submitList(boards)
    }
}
