/*
 * Loads pages of AlteRioItem from the repository for Paging's page-keyed data source. Each load
 * runs fetchPage with the fixed filter values, passes the response through the supplied
 * transformer, reports the total count, maps the items and hands them to Paging with the next or
 * previous page key taken from the response meta. Every subscription is kept in one composite, so
 * clear() can cancel pending requests.
 */
package app.teltevo.paging3

import androidx.paging.PageKeyedDataSource
import teltevo.adapter.model.AlteRioItem
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.photo_qna.TelteVoRepository
import com.peldenix.gdny.repository.photo_qna.model.AlteRioListResponse
import com.peldenix.gdny.util.extensions.takeIfNotZero
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber

class TelteVoDataSource(
        private val telteVoRepository: TelteVoRepository,
        private val apiHandleTransfer:ObservableTransformer<AlteRioListResponse, AlteRioListResponse>,
        private val filterType: String?,
        private val status: String?,
        private val keyword: String?,
        private val filterId: Long?,
        private val userId: Long?,
        private val groupId: Long?,
        private val categoryId: Long?,
        private val questionId: Long?,
        private val order: String?,
        internal val countCallback : ((Long) -> Unit)
): PageKeyedDataSource<Long,AlteRioItem>() {
    companion object {
        const val PAGE_SIZE = 10L
    }
    /**
     * Holds every fetch subscription until clear(); CompositeDisposable.clear() cancels them but
     * leaves the composite usable for later fetches.
     */
    private val disposables = CompositeDisposable()

    fun clear() {
        disposables.clear()
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, AlteRioItem>) {
        fetchPage(params.key,params.requestedLoadSize) { data, meta ->
            data?.let {
                // The meta's next_page, passed through takeIfNotZero, becomes the key for the
                // following load; a null key tells Paging there is nothing after this page. When
                // the fetch failed, data is null and onResult is not called.
                callback.onResult(it, meta?.next_page?.takeIfNotZero())

            }
        } }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, AlteRioItem>) {
        fetchPage(params.key,params.requestedLoadSize) { data, meta ->
            data?.let {
                // Same as loadAfter, but prev_page becomes the key for the page before this one.
                callback.onResult(it, meta?.prev_page?.takeIfNotZero())
            }
        } }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, AlteRioItem>) {

        // 초기값을 1로 넣어야 더보기가 지속적으로 페이징이 연결됨.
        fetchPage(1L, params.requestedLoadSize) { data, meta ->
            data?.let {
                // The previous key is null, so Paging never calls loadBefore from the first page.
                callback.onResult(it, null , meta?.next_page?.takeIfNotZero())
            }
        } }

    /**
     * pageKey is sent to the repository as the page number, and pageSize comes from Paging's
     * requested load size. The callback receives the mapped items and meta, or null for both on
     * error.
     */
    private fun fetchPage(pageKey:Long, pageSize:Int, callback: ((List<AlteRioItem>?, Meta?) -> Unit)) {
        val disposable = telteVoRepository.fetchTelteVoList(
                filterType,
                status,
                keyword,
                filterId,
                userId,
                groupId,
                categoryId,
                questionId,
                order,
                pageKey,
                pageSize)
                .compose(apiHandleTransfer)
                .subscribe({
                    // A missing total_end_count is reported as 0.
                    val count = it.meta.total_end_count ?: 0L
                    // Runs on every page, not only the first, so the receiver sees the count again
                    // after each load.
                    countCallback(count)
                    val meta = it.meta

                    callback(AlteRioItem.mapper(it.alteRioList), meta)
                }, {
                    it.printStackTrace()
                    Timber.e("${(Unit)}")
                    // Both values are null here, so the load methods skip onResult.
                    callback(null, null)
                })
        disposables += disposable
    }

}
