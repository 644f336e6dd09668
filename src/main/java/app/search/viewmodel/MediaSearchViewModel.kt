/*
 * Backs media search with a paged list: at construction it creates a MediumSearchDataSourceFactory
 * bound to this view model and exposes the built LiveData as mediaData. starSearch stores a
 * keyword and invalidates the factory so paging reloads; updateData reloads with the keyword
 * unchanged. subList runs the live-content search through the repository, with MediaSearchConsumer
 * posting the total count and passing results to block, or SearchErrorConsumer passing nulls; the
 * subscription is held in compositeDisposable.
 */
package app.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.marketplace.model.MarketPlaceModel
import c.h.a.content.ContentType
import app.search.datasource.MediumSearchDataSourceFactory
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.Medium
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 *      미디어 검색
 */
class MediaSearchViewModel @Inject constructor(private val repository: Repository) : BaseViewModel() {
    var mediaData: LiveData<PagedList<MarketPlaceModel>>? = null
        get() = field
        set(value) { field = value }
    var keyword: String? = null
    private var dataSource: MediumSearchDataSourceFactory? = null
    val page = 1L
    val perPage = 20L
    val updateItem: LiveData<Int> = MutableLiveData<Int>()
    /**
     * internal so the consumers in this module can post the count while observers get only the
     * read-only totalCount.
     */
    internal val totalCountData = MutableLiveData<Long>()
    val totalCount: LiveData<Long>
        get() = totalCountData

    /**
     * Placed after every property declaration so those fields are already initialized when the
     * factory receives this.
     */
    init {
        fetchData()
    }

    /**
     *      최초 데이터 가져오기
     */
    private fun fetchData(): LiveData<PagedList<MarketPlaceModel>> {
        // Pages of 20 without placeholders, and the first load also asks for 20 rather than the
        // paging library's larger default.
        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(20)
                .setPageSize(20)
                .build()

        dataSource = MediumSearchDataSourceFactory(this)
        mediaData = LivePagedListBuilder(dataSource!!, config).build()

        return mediaData!!
    }

    /**
     *      검색 키워드 선언 및 초기화
     */
    fun starSearch(keyword: String) {
        this.keyword = keyword
        dataSource?.invalidate()
    }

    fun subList(keyword: String, page: Long, per_page:Int, block: (List<Medium>?, Meta?) -> Unit) {
        compositeDisposable += repository.searchAllData(ContentType.LIVE.type, keyword)
                .compose(createObservableTransformer())
                .subscribe(MediaSearchConsumer(this, block), SearchErrorConsumer((block)))
    }

    fun updateData() {
        dataSource?.invalidate()
    }
}
