/*
 * Builds a new BoardPageKeyedDataSource whenever the paging library asks for one, which happens on
 * the first build and after each invalidation. The latest instance is kept so that clear() can
 * cancel its pending requests.
 */
package app.quarovex.paging

import androidx.paging.DataSource
import app.home.item.TypeCSecondBoardItemViewModel
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import io.reactivex.ObservableTransformer

class BoardPageDataSourceFactory(private val repository:Repository,
                                 private val apiHandleTransfer:ObservableTransformer<BoardsResponse,BoardsResponse>,
                                 private val categoryId:Long?) : DataSource.Factory<Long, TypeCSecondBoardItemViewModel>() {
    /**
     * Only the most recent source is held, and each create call overwrites it.
     */
    private var dataSource:BoardPageKeyedDataSource? = null

    /**
     * Before the first create call this does nothing and returns null.
     */
    fun clear() = dataSource?.clear()

    override fun create():DataSource<Long, TypeCSecondBoardItemViewModel> {
        val dataSource = BoardPageKeyedDataSource(repository, apiHandleTransfer, categoryId)
        this@BoardPageDataSourceFactory.dataSource = dataSource
        return dataSource
    }
}
