/*
 * Page-keyed source for the market-place feed. Each load asks the repository for the current
 * category's list, runs it through the injected transformer and hands the outcome to
 * SearchResultHandler or SearchErrorHandler. The result handler writes the response counts back
 * onto this object, and the next loadAfter sends them, so pages must load in order.
 */
package app.marketplace.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.MarketPlaceResponse
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class MarketPlaceDataSource(private val repository: com.peldenix.gdny.repository.legacy.Repository, private val apiHandleTransfer: ObservableTransformer<MarketPlaceResponse, MarketPlaceResponse>, var categoryId: MutableLiveData<Long>? = null)
    : PageKeyedDataSource<Long, MarketPlaceModel>() {

    companion object {
        const val PAGE_SIZE = 20
    }

    internal var count: String? = null
    internal var usedCount: String? = null
    internal var nextPage: Long = 1
    val disposable = CompositeDisposable()

    /**
     * Resets the counts and pending requests so the next load starts over;
     * CompositeDisposable.clear() disposes the requests but keeps the container usable.
     */
    fun clear() {
        nextPage = 1
        count = null
        usedCount = null
        disposable.clear()
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, MarketPlaceModel>) {
        loadMarketPlaces(count, usedCount,  LoadAfterAdapter(callback))
    }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, MarketPlaceModel>) {
        loadMarketPlaces(null, null,  LoadInitialAdapter(callback))
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, MarketPlaceModel>) {
    }

    private fun loadMarketPlaces(allCount: String?, usedCount: String?, callback: (List<MarketPlaceModel?>?, Long?)->Unit) {
        // categoryId is read when the request is made, so a new LiveData value applies to the next
        // load; with no LiveData the id sent is null.
        val subscription = repository.getMarketPlaceList(categoryId?.value, allCount = allCount, usedCount = usedCount)
            .compose(apiHandleTransfer)
            .subscribe(
                SearchResultHandler(this, callback),
                SearchErrorHandler(callback))
        disposable += subscription
    }
}
