/*
 * Each load reads the current category id and mod from the shared LiveData at call time, so
 * changes only affect later loads. The request goes through the given transformer, and separate
 * consumer classes forward results or log errors. Every subscription is kept so that clear can
 * dispose of pending requests.
 */
package app.teltevo.paging2

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.board.BoardRepository
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHome
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHomeResponse
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

/**
 * Pages photo Q&A feeds from the board repository by page number.
 */
class TelteVoDataSource constructor(
    private val repository: BoardRepository,
    private val apiHandleTransfer: ObservableTransformer<TelteVoHomeResponse, TelteVoHomeResponse>,
    var categoryId: MutableLiveData<Long>? = null,
    var mod: MutableLiveData<String>? = null
) :
    PageKeyedDataSource<Long, TelteVoHome>() {

    /**
     * Holds every load subscription. clear disposes them, but the container stays usable for later
     * loads.
     */
    private val disposables = CompositeDisposable()

    fun clear() {
        disposables.clear()
    }

    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, TelteVoHome>
    ) {
        val cId = categoryId?.value
        val modValue = mod?.value
        // The initial load ignores the requested load size and always asks for START_PAGE with
        // PAGE_SIZE items.
        val d = repository.fetchTelteVoBoard(START_PAGE, PAGE_SIZE, cId, modValue)
            .compose(apiHandleTransfer)
            .subscribe(LoadInitialConsumer(callback), LoadInitialErrorConsumer)

        disposables += d
    }

    override fun loadAfter(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, TelteVoHome>
    ) {
        val cId = categoryId?.value
        val modValue = mod?.value
        // params.key is the positive next page number passed on by the previous consumer.
        val d = repository.fetchTelteVoBoard(params.key, PAGE_SIZE, cId, modValue)
            .compose(apiHandleTransfer)
            .subscribe(LoadAfterConsumer(callback), LoadAfterErrorConsumer)

        disposables += d
    }

    companion object {
        /**
         * Eight feeds per request, for both the initial load and later loads.
         */
        const val PAGE_SIZE = 8L
        const val START_PAGE = 1L
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, TelteVoHome>) {
        TODO("not implemented")
    }

}
