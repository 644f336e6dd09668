/*
 * Page-keyed source that fetches board feed pages from the repository, runs each response through
 * the injected transformer and routes results and errors to a consumer pair for each load
 * direction. Keys are page numbers: the initial load asks for START_PAGE and its consumer hands
 * over 2 as the next key, after which loadAfter adds one to the key and loadBefore subtracts one.
 * Each subscription is added to the shared CompositeDisposable so the owner can cancel requests
 * still in flight. The filter type is read from the LiveData at the moment each request is made.
 */
package app.teltevo.paging

import androidx.lifecycle.LiveData
import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.board.BoardRepository
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHomeResponse
import app.marketplace.model.MarketPlaceModel
import app.teltevo.hot.listeners.HotFilter
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class TelteVoDataSource(private val repository: BoardRepository, private val transformer: ObservableTransformer<TelteVoHomeResponse, TelteVoHomeResponse>,private val disposable: CompositeDisposable, private val userId:Long, private val mod: LiveData<HotFilter>)
    : PageKeyedDataSource<Long, MarketPlaceModel>() {

    companion object {
        const val START_PAGE = 1L
        const val PAGE_SIZE = 10L
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, MarketPlaceModel>) {
        // If the LiveData holds no filter yet, a null type is passed to the repository.
        disposable += repository.fetchTelteVoBoard(params.key, PAGE_SIZE, userId,mod.value?.type,"true")
            .compose(transformer)
            .subscribe(AfterResultConsumer(callback,params), AfterErrorConsumer)
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, MarketPlaceModel>)  {
        disposable += repository.fetchTelteVoBoard(params.key, PAGE_SIZE, userId,mod.value?.type,"true")
            .compose(transformer)
            .subscribe(BeforeResultConsumer(callback,params), BeforeErrorConsumer)
    }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, MarketPlaceModel>) {
        // The initial load ignores the requested size in params and asks for PAGE_SIZE items from
        // START_PAGE.
        disposable += repository.fetchTelteVoBoard(START_PAGE, PAGE_SIZE, userId, mod.value?.type,"true")
            .compose(transformer)
            .subscribe(InitialResultConsumer(callback), InitialErrorConsumer)
    }

}
