/*
 * Loads secret-file boards for one category page by page. Pages are numbered from START_PAGE, and
 * each request asks for PAGE_SIZE items. Each response passes through apiHandleTransfer, then a
 * consumer maps it and hands the page and its next key to the paging callback; errors are only
 * logged. Subscriptions collect in compositeDisposable until clear() disposes them.
 */
package app.secretfile.list.paging

import androidx.paging.PageKeyedDataSource

import app.home.item.TypeCSecondBoardItemViewModel

import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.BoardsResponse

import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class SecretFilesDataSource(private val repository: Repository,
                            private val apiHandleTransfer: ObservableTransformer<BoardsResponse, BoardsResponse>,
                            private val categoryId: Long?) : PageKeyedDataSource<Long, TypeCSecondBoardItemViewModel>() {

    private val compositeDisposable = CompositeDisposable()

    fun clear() {
        compositeDisposable.clear()
    }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, TypeCSecondBoardItemViewModel>) {
        // params.requestedLoadSize is not used: the first request is always page 1 with 20 items.
        compositeDisposable += repository.getSecretFileListForCategory(categoryId, START_PAGE, PAGE_SIZE)
                .compose(apiHandleTransfer)
                .subscribe(SecretFilesLoadInitialConsumer(callback), LoadInitialErrorLogger)
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, TypeCSecondBoardItemViewModel>) {
        // params.key is the next page key that the previous consumer passed to the paging
        // callback.
        compositeDisposable += repository.getSecretFileListForCategory(categoryId, params.key, PAGE_SIZE)
                .compose(apiHandleTransfer)
                .subscribe(SecretFilesLoadAfterConsumer(callback), LoadAfterErrorLogger)
    }

    /**
     * The initial consumer passes a null previous key, so paging does not ask for earlier pages.
     */
    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, TypeCSecondBoardItemViewModel>) {
    }

    companion object {

        const val START_PAGE = 1L
        const val PAGE_SIZE = 20L
    }
}
