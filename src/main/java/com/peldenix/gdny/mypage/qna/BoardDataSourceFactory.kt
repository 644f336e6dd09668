/*
 * Paging factory that makes a new BoardPageDataSource bound to the view model on each create call
 * and publishes it through dataSourceLiveData.
 */
package com.peldenix.gdny.mypage.qna

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.peldenix.gdny.repository.common.model.Board

class BoardDataSourceFactory(val viewModel: AskQnAListViewModel) : DataSource.Factory<Long, Board>() {
    val dataSourceLiveData = MutableLiveData<BoardPageDataSource>()

    override fun create(): BoardPageDataSource {
        val boardDataSource = BoardPageDataSource(viewModel)
        // postValue is used because paging may call create off the main thread.
        dataSourceLiveData.postValue(boardDataSource)
        return boardDataSource
    }
}
