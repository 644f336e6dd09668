/*
 * Loads pages of Board items for a paged list by asking AskP2PBoardListViewModel.subList for each
 * page and passing the result to the paging callback. Page keys are Long page numbers. The initial
 * load always asks for page 1. Each later load uses the key that the previous callback handed
 * back, taken from the response meta after takeIfNotZero.
 */
package com.peldenix.gdny.mypage.qna

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.takeIfNotZero

class BoardPageDataSource2 constructor(private val viewModel: AskP2PBoardListViewModel ) : PageKeyedDataSource<Long, Board>() {
    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, Board>) {
        // When data comes back null, the callback is never invoked, so the paging library receives
        // no result for that request.
        viewModel.subList(params.key, params.requestedLoadSize) { data, meta ->
            data?.let { callback.onResult(data, meta?.next_page?.takeIfNotZero()) }
        }
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, Board>) {
        viewModel.subList(params.key, params.requestedLoadSize) { data, meta ->
            data?.let {
                // loadBefore walks backwards, so the next key here comes from prev_page rather
                // than next_page.
                callback.onResult(data, meta?.prev_page?.takeIfNotZero())
            }
        }
    }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, Board>) {
        viewModel.subList(1L, params.requestedLoadSize) { data, meta ->
            data?.let {
                // The previous key is null because page 1 has no page before it.
                callback.onResult(data,null ,meta?.next_page?.takeIfNotZero())
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
