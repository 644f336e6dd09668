/*
 * Loads pages of secret posts for one category from the repository and sends them to the paging
 * callbacks through the consumer classes. The first load asks for START_PAGE, and each later load
 * asks for the key that the previous result gave as its next page. Every subscription is added to
 * disposables so that clear() cancels requests still in flight. loadBefore does nothing, so the
 * list only grows forward.
 */
package app.quarovex.paging

import androidx.paging.PageKeyedDataSource
import app.home.item.TypeCSecondBoardItemViewModel
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class BoardPageKeyedDataSource(private val repository:Repository,
                               private val apiHandleTransfer:ObservableTransformer<BoardsResponse, BoardsResponse>,
                               private val categoryId:Long?) : PageKeyedDataSource<Long,TypeCSecondBoardItemViewModel>() {
    /**
     * Calling clear() disposes the current requests but leaves the composite usable, so later
     * loads can still be added to it.
     */
    private val disposables:CompositeDisposable = CompositeDisposable()

    fun clear() = disposables.clear()

    override fun loadAfter(params:LoadParams<Long>, callback:LoadCallback<Long,TypeCSecondBoardItemViewModel>) {
        // The key in params is the nextPage passed to the previous onResult, for example 2 after
        // the first page.
        val loader = repository
                .getSecretPostsForCategory(categoryId, params.key, PAGE_SIZE)
                .compose(apiHandleTransfer)
                .subscribe(AfterResultConsumer(callback), AfterErrorConsumer)

        this@BoardPageKeyedDataSource.disposables.plusAssign(loader)
    }

    override fun loadInitial(params:LoadInitialParams<Long>, callback:LoadInitialCallback<Long,TypeCSecondBoardItemViewModel>) {
        // The requested size in params is ignored; every page, the first included, asks for
        // PAGE_SIZE items.
        val loader = repository
                .getSecretPostsForCategory(categoryId, START_PAGE, PAGE_SIZE)
                .compose(apiHandleTransfer)
                .subscribe(InitialResultConsumer(callback), InitialErrorConsumer)

        this@BoardPageKeyedDataSource.disposables.plusAssign(loader)
    }

    /**
     * The initial result passes a null previous key, so the list never asks for earlier pages.
     */
    override fun loadBefore(params:LoadParams<Long>, callback:LoadCallback<Long,TypeCSecondBoardItemViewModel>)=Unit

    companion object {
        /**
         * The view model's PagedList config uses this same value for its page size and initial
         * load size.
         */
        const val PAGE_SIZE = 20L
        const val START_PAGE = 1L
    }
}
