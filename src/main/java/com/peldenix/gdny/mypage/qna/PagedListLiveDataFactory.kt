/*
 * Builds the LiveData of paged boards from AskP2PBoardListViewModel's dataSourceFactory, loading
 * 20 items at first and per page. Placeholders are off, so the list holds only boards already
 * loaded.
 */
package com.peldenix.gdny.mypage.qna

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.peldenix.gdny.repository.common.model.Board

class PagedListLiveDataFactory(
    private val viewModel: AskP2PBoardListViewModel
) :
    Function0<LiveData<PagedList<Board>>> {

    override fun invoke(): LiveData<PagedList<Board>> {
        val config = PagedList.Config.Builder()
            .setPageSize(BoardPageDataSource.PAGE_SIZE)
            .setInitialLoadSizeHint(BoardPageDataSource.PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build()
        return LivePagedListBuilder(viewModel.dataSourceFactory, config).build()
    }

}
