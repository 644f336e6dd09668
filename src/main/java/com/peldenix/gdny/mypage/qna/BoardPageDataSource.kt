/*
 * Page-keyed source that sends every load to AskQnAListViewModel.subList with the view model's
 * current mode, a page key and the requested size. Each paging callback is wrapped in an adapter
 * that pulls the next or previous key from the response meta.
 */
package com.peldenix.gdny.mypage.qna

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.common.model.Board

class BoardPageDataSource(
    private val viewModel: AskQnAListViewModel
) : PageKeyedDataSource<Long, Board>() {

    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, Board>
    ) {
        // The first load always asks for page 1, whatever key paging holds.
        viewModel.subList(viewModel.mode, 1, params.requestedLoadSize, InitialPageCallback(callback))
    }

    override fun loadBefore(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, Board>
    ) {
        viewModel.subList(viewModel.mode, params.key, params.requestedLoadSize, PreviousPageCallback(callback))
    }

    override fun loadAfter(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, Board>
    ) {
        viewModel.subList(viewModel.mode, params.key, params.requestedLoadSize, NextPageCallback(callback))
    }

    companion object {
        /**
         * Serves as both the page size and the initial load hint in PagedListLiveDataFactory.
         */
        const val PAGE_SIZE = 20
    }
}
