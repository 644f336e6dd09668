/*
 * Creates a SecretFilesDataSource for the paging builder and keeps the latest one, so that clear()
 * can cancel its pending requests.
 */
package app.secretfile.list.paging

import androidx.paging.DataSource

import app.home.item.TypeCSecondBoardItemViewModel

import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.BoardsResponse

import io.reactivex.ObservableTransformer

class SecretFilesDataSourceFactory(private val repository: Repository,
                                   private val apiHandleTransfer: ObservableTransformer<BoardsResponse, BoardsResponse>,
                                   private val categoryId: Long?) : DataSource.Factory<Long, TypeCSecondBoardItemViewModel>() {

    private var dataSource: SecretFilesDataSource? = null

    override fun create(): DataSource<Long, TypeCSecondBoardItemViewModel> {
        // Each invalidation makes paging call create() again and this field is overwritten, so
        // clear() reaches only the newest source's subscriptions.
        dataSource = SecretFilesDataSource(repository, apiHandleTransfer, categoryId)
        return dataSource!!
    }

    /**
     * Returns null when create() has not run yet.
     */
    fun clear(): Unit? {
        return dataSource?.clear()
    }
}
