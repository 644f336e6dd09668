/*
 * Loads a paged list of users for the expert home feed through the repository, using the filters
 * held in the query and a fixed page size. The initial load always asks for page 1. Each later
 * load asks for the key that the previous response supplied. Responses pass through the
 * transformer and then to the consumer classes, which feed the paging callbacks or log errors.
 * Every subscription goes into one shared disposable set, so clear() can cancel requests that are
 * still running.
 */
package app.expert.feeds.data

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.expert.ExpertRepository
import com.peldenix.gdny.repository.meet.model.UsersResponse
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class ExpertUserFeedsDataSource(
        private val query: ExpertUserFeedsQuery,
        private val repository: ExpertRepository,
        private val transformer: ObservableTransformer<UsersResponse, UsersResponse>) : PageKeyedDataSource<Long, User>() {

    /**
     * Filters sent unchanged with every page request; the nullable school and region fields are
     * passed through as null when unset.
     */
    data class ExpertUserFeedsQuery(
        val categoryId: Long,
        val order: String,
        val schoolId: Long?,
        val sido: String?,
        val gugun: String?)

    companion object {
        /**
         * Sent as pageSize on every request, whatever load size the paging library asks for.
         */
        const val PAGE_SIZE: Int = 10
    }

    /**
     * Collects the subscriptions from both load methods so that clear() can cancel them together.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, User>) {
        compositeDisposable += repository.getExpertHomeFeed(
            categoryId = query.categoryId,
            order = query.order,
            schoolId = query.schoolId,
            sido = query.sido,
            gugun = query.gugun,
            page = 1,
            pageSize = PAGE_SIZE
        ).compose(transformer)
                .subscribe(LoadInitialSuccessConsumer(callback), LoadInitialErrorConsumer)
    }

    /**
     * The initial load passes null as the previous key, so pages are only appended and this stays
     * empty.
     */
    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, User>) {}

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, User>) {
        // params.key is the non-zero next_page value returned with the previous page.
        compositeDisposable += repository.getExpertHomeFeed(
            categoryId = query.categoryId,
            order = query.order,
            schoolId = query.schoolId,
            sido = query.sido,
            gugun = query.gugun,
            page = params.key,
            pageSize = PAGE_SIZE
        ).compose(transformer)
            .subscribe(LoadAfterSuccessConsumer(callback), LoadAfterErrorConsumer)
    }

    /**
     * clear() disposes pending requests but keeps the set usable, so later loads can still
     * subscribe.
     */
    fun clear() = compositeDisposable.clear()
}
