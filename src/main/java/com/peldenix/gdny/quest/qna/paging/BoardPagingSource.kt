/*
 * Pages a group's questions from BoardRepository, keyed by page number. loadInitial requests page
 * 1, and loadAfter requests the key from the previous result. Both go through the supplied
 * transformer and pass results to callback classes that compute the next key. Earlier pages are
 * never loaded.
 */
package com.peldenix.gdny.quest.qna.paging

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.board.BoardRepository
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.model.StudyGroupBoardsResponse
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class BoardPagingSource(private val groupId: Long,
                        private val boardRepository: BoardRepository,
                        private val transformer: @JvmSuppressWildcards ObservableTransformer<StudyGroupBoardsResponse, StudyGroupBoardsResponse>) : PageKeyedDataSource<Long, Board>() {
    companion object {
        /**
         * Sent as the page size on every request, regardless of the PagedList configuration.
         */
        const val PAGE_SIZE = 10L
    }

    /**
     * Holds every request subscription. clear() cancels them but leaves the container usable for
     * later loads.
     */
    val disposable = CompositeDisposable()

    fun clear() {
        disposable.clear()
    }


    /**
     * Left empty, so the list only grows forward from page 1.
     */
    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, Board>) {

    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, Board>) {
        // On error, LoadAfterErrorConsumer only logs, and the callback is never called for that
        // key.
        disposable += boardRepository.getAsks(groupId,params.key, PAGE_SIZE).compose(transformer).subscribe(
                AskPageLoadCallback(callback),
                LoadAfterErrorConsumer
        )
    }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, Board>) {
        disposable += boardRepository.getAsks(groupId,1, PAGE_SIZE).compose(transformer).subscribe(
                InitialPageCallback(callback),
                LoadInitialErrorConsumer
        )

    }


}
