/*
 * Each create builds a BoardPageDataSource2 for the view model and publishes the newest one
 * through dataSourceLiveData.
 */
package com.peldenix.gdny.mypage.qna

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.peldenix.gdny.repository.common.model.Board

class QnaBoardDataSourceFactory(val viewModel: AskP2PBoardListViewModel): DataSource.Factory<Long, Board>() {
    val dataSourceLiveData = MutableLiveData<BoardPageDataSource2>()

    override fun create(): BoardPageDataSource2 {
        val source = BoardPageDataSource2(viewModel)
        // Uses postValue because paging may call create off the main thread.
        dataSourceLiveData.postValue(source)
        return source
    }
}
