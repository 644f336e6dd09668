/*
 * Pushes every PagedList the observed LiveData emits into QnaP2pAdapter through submitList,
 * replacing what it shows.
 */
package com.peldenix.gdny.mypage.qna

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.peldenix.gdny.repository.common.model.Board
import app.board.feed.adapter.QnaP2pAdapter

class PagedListObserver(private val adapter: QnaP2pAdapter) : Observer<PagedList<Board>> {

    override fun onChanged(changed: PagedList<Board>) {
        adapter.submitList(changed)
    }

}
