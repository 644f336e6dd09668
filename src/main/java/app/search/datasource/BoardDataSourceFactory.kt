/*
 * Builds a fresh BoardDataSource every time Paging asks, passing in the same repository,
 * transformer and view model. It keeps the newest source so that it can be cleared or invalidated.
 * invalidate() first disposes the source's pending requests and then marks it invalid, which lets
 * the pager get a new source from create().
 */
package app.search.datasource

import androidx.paging.DataSource
import com.peldenix.gdny.repository.board.BoardRepository
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import app.search.viewmodel.BoardListViewModel
import io.reactivex.ObservableTransformer

class BoardDataSourceFactory constructor(

    private val repository: BoardRepository,
    private val apiHandleTransfer: ObservableTransformer<BoardsResponse, BoardsResponse>,
    private val viewModel: BoardListViewModel
) : DataSource.Factory<Long, Board>() {

    /**
     * Only the most recently created source is kept. Any earlier source is no longer reachable
     * from here.
     */
    private var boardDataSource: BoardDataSource? = null


    fun clear() = boardDataSource?.clear()


    override fun create(): DataSource<Long, Board> {
        return BoardDataSource(repository,apiHandleTransfer,viewModel).let {
            boardDataSource = it
            it
        }
    }

    fun invalidate() {
        boardDataSource?.let {
            it.clear()
            it.invalidate()
        }
    }
}
