package com.peldenix.gdny.mypage.qna

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.common.model.Board

/**
 * Page-keyed source whose keys are page numbers; pages come from the view model's subList.
 */
class BoardPageKeyedDataSource(
        private val viewModel: BoardListViewModel // request 메소드를 가진 ViewModel
) : PageKeyedDataSource<Long, Board>() {

    companion object {
        /**
         * Shared with the paged list config so that requested sizes match.
         */
        const val PAGE_SIZE = 20
    }

    // 화면에 필요한 첫 번째 페이지 초기 데이터 로딩
    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, Board>) {
        // The first load always starts at page 1, whatever key the list last held.
        viewModel.subList(1L, params.requestedLoadSize, InitialPageCallback2(callback))
    }

    // 다음 목록 요청할 때
    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, Board>) {
        // The key is the next_page value from the previous response's meta.
        viewModel.subList(params.key, params.requestedLoadSize, NextPageCallback2(callback))
    }

    // 이전 목록 요청할 때
    override fun loadBefore(params: LoadParams<Long>, callback: PageKeyedDataSource.LoadCallback<Long, Board>) {
        // The key is the prev_page value from the meta of the page loaded before it.
        viewModel.subList(params.key, params.requestedLoadSize, PrevPageCallback(callback))
    }
}
