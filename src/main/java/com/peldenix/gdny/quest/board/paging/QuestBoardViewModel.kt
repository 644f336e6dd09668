/*
 * Exposes a paged list of boards for one quest. The first read of boards lazily builds a LiveData
 * of PagedList from a BoardDataSourceFactory, with pages of 10 and no placeholders. questId must
 * therefore be set before boards is first read, because the factory captures it only once.
 * updateQnAInfo reloads the data by invalidating the current source, and onCleared clears the
 * factory.
 */
package com.peldenix.gdny.quest.board.paging

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import com.peldenix.gdny.quest.qna.paging.BoardDataSourceFactory
import com.peldenix.gdny.repository.board.BoardRepository
import com.peldenix.gdny.repository.common.model.Board
import javax.inject.Inject

class QuestBoardViewModel @Inject constructor(
        private val boardRepository: BoardRepository) : BaseViewModel() {

    /**
     * Stays -1 until the caller sets it; it is read only when boards is first accessed.
     */
    var questId: Long = -1

    private val _boards: LiveData<PagedList<Board>> by lazy {
        buildPagedBoards()
    }

    val boards: LiveData<PagedList<Board>> get() = _boards

    private var dataSource: BoardDataSourceFactory? = null

    private fun buildPagedBoards(): LiveData<PagedList<Board>> {

        dataSource?.clear()

        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10)
                .setPageSize(10)
                .build()

        // The factory is kept in dataSource so that onCleared can clear it later.
        val sourceFactory = BoardDataSourceFactory(questId, boardRepository, createObservableTransformer())
        this.dataSource = sourceFactory

        return LivePagedListBuilder(sourceFactory, config).build()

    }

    override fun onCleared() {
        super.onCleared()
        dataSource?.clear()
    }

    /**
     * QnA 를 새로고침한다.
     */
    fun updateQnAInfo() {
        // Reading _boards here builds the list if it has not been built yet. Nothing happens until
        // a PagedList has been delivered. Invalidating makes LivePagedListBuilder create a fresh
        // source from the same factory.
        _boards.value?.dataSource?.invalidate()
    }

}
