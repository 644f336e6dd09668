/*
 * Pushes each new paged board list into the fragment's adapter, dropping updates that arrive
 * before the adapter exists.
 */
package com.peldenix.gdny.quest.qna.list.ui

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.peldenix.gdny.repository.common.model.Board

class BoardListObserver(val fragment: QuestQnaListFragment) : Observer<PagedList<Board>> {
    override fun onChanged(t: PagedList<Board>?) {
        fragment.qnaAdapter?.submitList(t)
    }

}
