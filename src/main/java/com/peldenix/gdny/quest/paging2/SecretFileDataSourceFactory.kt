/*
 * Creates a new SecretFileDataSource each time the paging library asks for one and keeps only the
 * newest, so clear() disposes that source's requests and none from the sources it replaced.
 */
package com.peldenix.gdny.quest.paging2

import androidx.paging.DataSource
import app.home.item.TypeABoardItemViewModel
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import io.reactivex.ObservableTransformer

class SecretFileDataSourceFactory (private val repository: Repository,
                                   private val apiHandleTransfer: ObservableTransformer<BoardsResponse, BoardsResponse>,
                                   private val channelId: Long?) : DataSource.Factory<Long, TypeABoardItemViewModel>() {

    private var dataSource: SecretFileDataSource? = null

    /**
     * Does nothing before the first call to create().
     */
    fun clear() = dataSource?.clear()

    override fun create(): DataSource<Long, TypeABoardItemViewModel> {
        dataSource = SecretFileDataSource(repository, apiHandleTransfer, channelId)
        return dataSource!!
    }
}
