package app.teltevo.adapter

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.board.BoardRepository
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHome
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHomeResponse
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

/**
 * Page-keyed source that fetches feed pages from the repository, runs them through the shared
 * transformer, and hands results to the page consumers. All subscriptions are held in one
 * CompositeDisposable that the factory clears. The filters are read from the LiveData when each
 * load runs, so a new filter applies only to later loads.
 */
class TelteVoHomePagingSource(
    private val repository: BoardRepository,
    private val apiHandleTransfer: ObservableTransformer<TelteVoHomeResponse, TelteVoHomeResponse>,
    var categoryId: MutableLiveData<Long?>? = null,
    var mod: MutableLiveData<String>? = null
) : PageKeyedDataSource<Long, TelteVoHome>() {

    companion object {
        const val START_PAGE = 1L
        /**
         * Every request asks for eight items, whatever size the paging library requests.
         */
        const val PAGE_SIZE = 8L
    }

    private val compositeDisposable = CompositeDisposable()
    /**
     * clear disposes current requests but still lets later loads add new ones.
     */
    fun clear() = compositeDisposable.clear()

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, TelteVoHome>) {
        // params.key is the next_page passed on by the previous consumer, for example 2 after the
        // first page.
        repository
            .fetchTelteVoBoard(
                params.key,
                PAGE_SIZE,
                categoryId?.value,
                mod?.value
            )
            .compose(apiHandleTransfer)
            .subscribe(AfterPageConsumer(callback), LoadAfterErrorConsumer)
            .let { compositeDisposable += it }
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, TelteVoHome>) {
        TODO("not implemented")
    }

    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, TelteVoHome>
    ) {
         // Always starts at page 1 and does not use params.requestedInitialKey.
         repository.fetchTelteVoBoard(
                START_PAGE,
                PAGE_SIZE,
                categoryId?.value,
                mod?.value
            )
            .compose(apiHandleTransfer)
            .subscribe(InitialPageConsumer(callback), LoadInitialErrorConsumer)
            .let { compositeDisposable += it }
    }
}
