/*
 * Loads the home screen's top live and VOD media and its live event banners as soon as the view
 * model is built, exposing each as live data. Both requests are added to the shared composite
 * disposable and use the base transformer. Media results reach the live and VOD lists through
 * MediaListConsumer, and banners reach theirs through BannerConsumer; errors from either are only
 * logged.
 */
package app.livetv.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.live.model.LiveEventBanner
import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.repository.livetv.LiveTvRepository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.media.MediaRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

open class HomeViewModel @Inject constructor(
        private val localRepository: LocalRepository,
        private val mediaRepository: MediaRepository,
        private val liveTvRepository: LiveTvRepository
) : BaseViewModel() {
    private val liveMedia = MutableLiveData<List<MarketPlaceModel>>()
    private val vodMedia = MutableLiveData<List<MarketPlaceModel>>()
    val bannerLiveData = MutableLiveData<List<LiveEventBanner>>()

    init {
        fetchMediaData()
        requestLiveEventBanner()
    }

    /**
     * Asks for one page of top media of the given type, using the stored interest id as the
     * category and the companion's order, page 1 and 5 items per page.
     */
    private fun fetchTop10Media(mediaType: String) = mediaRepository.getTop10Media(getCategoryId(), mediaType, ORDER, PAGE, PER_PAGE)


    private fun getCategoryId(): Long {
        return localRepository.getLong("interest_id")
    }

    fun fetchMediaData() {
        // concatArrayEager subscribes to both requests at once but emits live before vod, so
        // toList hands MediaListConsumer a two-item list in that order.
        compositeDisposable += Observable.concatArrayEager(fetchTop10Media("live"), fetchTop10Media("vod"))
                .compose(createObservableTransformer())
                .toList()
                .subscribe(MediaListConsumer(this), MediaErrorConsumer)
    }

    val bannerData: LiveData<List<LiveEventBanner>>
        get() = bannerLiveData

    val liveData: MutableLiveData<List<MarketPlaceModel>>
        get() = liveMedia

    val vodData: MutableLiveData<List<MarketPlaceModel>>
        get() = vodMedia

    fun requestLiveEventBanner() {
        compositeDisposable += liveTvRepository.getLiveTvBanner()
                .subscribeOn(Schedulers.io())
                .compose(createObservableTransformer())
                .subscribe(BannerConsumer(this), BannerErrorConsumer)
    }

    companion object {
        const val PAGE = 1L
        const val PER_PAGE = 5L
        const val ORDER = "view"
    }
}
