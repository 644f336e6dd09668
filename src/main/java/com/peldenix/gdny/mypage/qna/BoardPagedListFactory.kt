package com.peldenix.gdny.mypage.qna

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.peldenix.gdny.repository.common.model.Board

// pageListFactory, 데이터 페이지 요청을 위한 생성 메소드를 실행할 람다 함수
internal class BoardPagedListFactory(
        private val owner: AskQnAListViewModel
) : () -> LiveData<PagedList<Board>> {

    // PagedList.Config 객체를 생성하고, 이를 기반으로 PagedList 객체를 생성
    override fun invoke(): LiveData<PagedList<Board>> {

        // Page size and initial load hint are both PAGE_SIZE (20), so the first load asks for one
        // page, and with placeholders off the list only grows as pages arrive.
        val pagedConfig = PagedList.Config.Builder()
                .setPageSize(BoardPageKeyedDataSource.PAGE_SIZE) // page size 20
                .setInitialLoadSizeHint(BoardPageKeyedDataSource.PAGE_SIZE)
                .setEnablePlaceholders(false)
                .build()

        // Each build subscribes to the view model's data source factory, so every call returns a
        // fresh LiveData stream.
        return LivePagedListBuilder(owner.dataSourceFactory, pagedConfig).build()
    }
}
