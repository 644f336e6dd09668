/*
 * Creates the paged data source for one group's questions and remembers the most recent one.
 * clear() then cancels that source's pending requests.
 */
package com.peldenix.gdny.quest.qna.paging

import androidx.paging.DataSource
import com.peldenix.gdny.repository.board.BoardRepository
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.model.StudyGroupBoardsResponse
import io.reactivex.ObservableTransformer

class BoardDataSourceFactory(private val groupId: Long,
                             private val boardRepository: BoardRepository,
                             private val transformer: @JvmSuppressWildcards ObservableTransformer<StudyGroupBoardsResponse, StudyGroupBoardsResponse>) : DataSource.Factory<Long, Board>() {
    /**
     * Replaced on each create(), which the paging library calls again after invalidation. Only the
     * newest source is reached by clear().
     */
    private var dataSource: BoardPagingSource? = null

    fun clear() {
        dataSource?.clear()
    }
    override fun create(): DataSource<Long,Board> {
        val source = BoardPagingSource(groupId,boardRepository,transformer)
        dataSource = source
        return source
    }
}
