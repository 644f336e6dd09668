/*
 * A paging factory: each create call builds a new BoardPageKeyedDataSource bound to the given view
 * model and publishes it through dataSourceLiveData.
 */
package com.peldenix.gdny.mypage.qna

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.peldenix.gdny.repository.common.model.Board

class BoardDataSourceFactory2(
        val viewModel: BoardListViewModel
) : DataSource.Factory<Long, Board>() {

    val dataSourceLiveData = MutableLiveData<BoardPageKeyedDataSource>()

    override fun create(): BoardPageKeyedDataSource {
        val dataSource = BoardPageKeyedDataSource(viewModel = viewModel)
        // postValue can be called from any thread, so observers receive the newest data source
        // later on the main thread.
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }
}
