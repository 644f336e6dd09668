/*
 * Backs the Q&A sub-home screen with a paged feed of board posts, a formatted total-count label
 * and the current filter. The pager is built on first access. Its data source factory receives the
 * repository, the shared disposables, the stored interest id and the filter holder. Each loaded
 * response also posts the count text. Changing the filter or refreshing both invalidate the live
 * data source.
 */
package com.peldenix.gdny.subhome.qna.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.marketplace.model.MarketPlaceModel
import app.teltevo.hot.listeners.HotFilter
import app.teltevo.paging.TelteVoDataSourceFactory
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.board.BoardRepository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHomeResponse
import com.peldenix.gdny.util.extensions.toResIdString
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import javax.inject.Inject

class SubHomeQnaViewModel @Inject constructor(
    private val boardRepository: BoardRepository,
    localRepository: LocalRepository
) : BaseViewModel() {
    /**
     * Read once at construction, so a later change to the stored id needs a new view model.
     */
    private val interestId = localRepository.getLong("interest_id")
    private val totalCountData = MutableLiveData<String>()
    private val orderByData = MutableLiveData<HotFilter>().apply { value = HotFilter.FilterALL }
    val totalCount get() = totalCountData
    private val mod get() = orderByData

    private val feedsLazy = lazy {
        createPagedFeeds()
    }

    private fun createPagedFeeds(): LiveData<PagedList<MarketPlaceModel>> {
        return LivePagedListBuilder(
                TelteVoDataSourceFactory(boardRepository, object : ObservableTransformer<TelteVoHomeResponse, TelteVoHomeResponse> {
                    override fun apply(upstream: Observable<TelteVoHomeResponse>): Observable<TelteVoHomeResponse> {
                        return upstream.compose(createObservableTransformer<TelteVoHomeResponse>())
                                .doOnNext { it ->
                                    val message = String.format(
                                            R.string.sub_main_qna_total_count.toResIdString(),
                                            it.meta.total_count
                                    )

                                    // postValue is used because this runs inside the Rx chain,
                                    // which may not be on the main thread.
                                    totalCountData.postValue(message)
                                }
                    }
                },
                compositeDisposable, interestId, mod), 10).build()
    }

    fun qnaListOrders(orderBy: HotFilter){
        // Assigning .value must happen on the main thread. The new filter is set before the
        // invalidation, so it is already in place when the pager rebuilds.
        orderByData.value = orderBy
        refreshBoard()
    }

    fun refreshBoard() {
        // The safe calls make this a no-op until a PagedList has been emitted; the first call also
        // creates the lazy pager.
        feedsData.value?.dataSource?.invalidate()
    }

    private val feedsData: LiveData<PagedList<MarketPlaceModel>> get() = feedsLazy.value

    val qnaFeeds: LiveData<PagedList<MarketPlaceModel>> get() = feedsData
}
