/*
 * Passes each emitted PagedList of boards, null included, straight to BoardListAdapter.submitList.
 */
package com.peldenix.gdny.mypage.qna

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.board.feed.adapter.BoardListAdapter
import com.peldenix.gdny.repository.common.model.Board

class BoardListObserver(private val adapter: BoardListAdapter) : Observer<PagedList<Board>> {
    override fun onChanged(boards: PagedList<Board>?) {
        adapter.submitList(boards)
    }
}
