/*
 * Pages specialist users for one userId from the repository, ten per page. Each load calls
 * getSpeciallistUser with a page key and passes the stream through the shared transformer. It then
 * subscribes a consumer that maps the response to CategorySpecialist rows and gives the paging
 * callback the adjacent key. Every subscription is added to the injected CompositeDisposable, so
 * disposing that container cancels loads still in flight.
 */
package com.peldenix.gdny.metion_question.specialist

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.HomePopularUserListResponse
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class SpecialistDataSource(
    private val userId: Long,
    private val repository: Repository,
    private val disposables: CompositeDisposable,
    private val transformer: ObservableTransformer<HomePopularUserListResponse, HomePopularUserListResponse>,
    internal val onTotalCount: ((total: Long) -> Unit)? = null
) : PageKeyedDataSource<Long, CategorySpecialist>() {

    companion object {
        const val PAGE_SIZE = 10L
    }

    override fun loadAfter(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, CategorySpecialist>
    ) {
        disposables += repository
            .getSpeciallistUser(userId, params.key, PAGE_SIZE)
            .compose(transformer)
            .subscribe(NextPageConsumer(params, callback), AfterLoadErrorHandler)
    }

    override fun loadBefore(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, CategorySpecialist>
    ) {
        disposables += repository
            .getSpeciallistUser(userId, params.key, PAGE_SIZE)
            .compose(transformer)
            .subscribe(PreviousPageConsumer(params, callback), BeforeLoadErrorHandler)
    }

    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, CategorySpecialist>
    ) {
        // The first load always requests page 1 and ignores any initial key in params. Its
        // consumer reads onTotalCount from this source.
        disposables += repository
            .getSpeciallistUser(userId, 1, PAGE_SIZE)
            .compose(transformer)
            .subscribe(InitialLoadConsumer(this, callback), InitialLoadErrorHandler)
    }
}
