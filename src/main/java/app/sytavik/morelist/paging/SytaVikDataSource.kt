/*
 * Loads the more-list feed page by page for the paging library, fetching each page from
 * TalvarenMoreListViewModel.getUpdatedItemsObservable in chunks of PAGE_SIZE. Paging only moves
 * forward: the first page is 1, later keys come from the response's nextPage, and every
 * subscription is held in one CompositeDisposable that clear() cancels.
 */
package app.sytavik.morelist.paging

import androidx.paging.PageKeyedDataSource
import app.talvaren.feed.morelist.TalvarenMoreListViewModel
import com.peldenix.gdny.util.extensions.takeIfNotZero
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber

class SytaVikDataSource(
        private val viewModel: TalvarenMoreListViewModel
) : PageKeyedDataSource<Long, Any>() {
    companion object {
        const val PAGE_SIZE = 15L
    }

    private val disposables = CompositeDisposable()

    fun clear(){
        disposables.clear()
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, Any>) {
        // Requests the page given by params.key.
        disposables += viewModel.getUpdatedItemsObservable(params.key, PAGE_SIZE)
                .subscribe({ response ->
                    val nextKey = response.nextPage.takeIfNotZero()
                    response.items?.let {
                        callback.onResult(it, nextKey)
                    }
                }, {
                    Timber.e(it)
                })
    }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, Any>) {
        // The first request always asks for page 1 with 15 items, whatever
        // params.requestedLoadSize asks for.
        disposables += viewModel.getUpdatedItemsObservable(1, PAGE_SIZE)
                .subscribe({ response ->
                    val nextKey = response.nextPage.takeIfNotZero()
                    response.items?.let {
                        // A null previous key tells the paging library there is nothing before the
                        // first page, so loadBefore has no work to do.
                        callback.onResult(it, null, nextKey)
                    }
                }, {
                    Timber.e(it)
                })
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, Any>) {
        // Nothing to do
    }

}
