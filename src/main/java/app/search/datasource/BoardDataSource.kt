/*
 * Pages board search results from the repository for the view model's current keyword, and hands
 * them to Android Paging keyed by page number. loadInitial fetches page 1. loadAfter fetches
 * whatever page the previous result gave as its next key. Both pass the request through the
 * injected transformer and add their subscription to one CompositeDisposable, so clear() can drop
 * requests still in flight. loadBefore does nothing, so the list only grows forward.
 */
package app.search.datasource

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.board.BoardRepository
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import app.search.viewmodel.BoardListViewModel
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber

class BoardDataSource constructor(
    private val boardRepository: BoardRepository,
    private val apiHandleTransfer: ObservableTransformer<BoardsResponse, BoardsResponse>,
    private val viewModel: BoardListViewModel
) : PageKeyedDataSource<Long, Board>() {


    /**
     * Holds every subscription made by loadInitial and loadAfter, so one clear() disposes them
     * together.
     */
    private val compositeDisposable = CompositeDisposable()

    fun clear() {
        compositeDisposable.clear()
    }

    companion object {
        const val PAGE_SIZE = 10L
    }


    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, Board>) {

        /**
         * loadSize 무시하고 indication -> page 로 변경
         */
        compositeDisposable += boardRepository.searchFifteen(
            params.key, PAGE_SIZE,viewModel.keyword ?: "")
            .compose(apiHandleTransfer)
            .subscribe({
                Timber.d("loadAfter searchLectureList " + it?.boards?.size)
                // A next_page of null or 0 becomes a null key, which tells Paging there are no
                // more pages. For example, next_page 3 gives key 3, and next_page 0 gives null.
                val nextKey = if((it.meta.next_page ?: 0 ) > 0 ) it.meta.next_page else null

                callback.onResult(it.boards!!,nextKey)
            },{

                // On error this only logs, and callback is never invoked for this key.
                it.printStackTrace()
                Timber.e(Unit.toString())
            })
    }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, Board>) {
        // The first load always asks for page 1 with PAGE_SIZE items, whatever the initial params
        // request.
        compositeDisposable += boardRepository.searchFifteen(1,PAGE_SIZE,viewModel.keyword)
            .compose(apiHandleTransfer)
            .subscribe(LoadInitialResponseConsumer(callback),{
                it.printStackTrace()
                Timber.e(Unit.toString())
            })
    }

    /**
     * Left empty, so no page before the first is ever loaded.
     */
    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, Board>) {

    }







}
