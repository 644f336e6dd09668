/*
 * Loads media pages for a user and media type from MediaRepository, sorted by view order, eight
 * items per page. The first load requests page 1 and later loads use the key the previous response
 * returned; every request runs through the injected transformer and is tracked in one
 * CompositeDisposable, which clear disposes.
 */
package app.media.paging

import androidx.paging.PageKeyedDataSource
import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.repository.legacy.model.MediaListResponse
import com.peldenix.gdny.repository.media.MediaRepository
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class MediaPageDataSource(private val userId: Long,
                          private val mediaType: String,
                          private val mediaRepository: MediaRepository,
                          private val transformer: ObservableTransformer<MediaListResponse, MediaListResponse>)
    : PageKeyedDataSource<Long, MarketPlaceModel>() {

    /**
     * Collects every in-flight page subscription; clear disposes them but leaves the container
     * reusable.
     */
    val disposable = CompositeDisposable()

    fun clear() {
        disposable.clear()
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, MarketPlaceModel>) {
        // Sorted by ORDER as well; the key is the page number from the previous result.
        disposable += mediaRepository.getTop10Media(userId, mediaType, ORDER, params.key, PAGE_SIZE)
                .compose(transformer)
                .subscribe(MediaPageConsumer(callback), PageErrorLogger)
    }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, MarketPlaceModel>) {
        disposable += mediaRepository.getTop10Media(userId, mediaType, ORDER, START_PAGE, PAGE_SIZE)
                .compose(transformer)
                .subscribe(InitialMediaConsumer(callback), InitialErrorLogger)
    }

    /**
     * Paging only appends: the initial result passes a null previous key, so earlier pages are
     * never requested.
     */
    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, MarketPlaceModel>) {

    }

    companion object {
        const val PAGE_SIZE = 8L
        const val START_PAGE = 1L
        const val ORDER = "view"
    }

}
