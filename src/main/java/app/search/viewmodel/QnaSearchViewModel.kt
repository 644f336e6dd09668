/*
 * Backs Q&A search with a paged list: construction creates a BoardSearchDataSourceFactory bound to
 * this view model and exposes its LiveData as qaData. startSearch stores a keyword, which may be
 * null here, and invalidates the factory so paging reloads; updateData reloads without changing
 * it. subList runs the Q&A search through the repository, with QnaSearchConsumer posting the total
 * count and passing boards to block, or QnaErrorConsumer passing nulls, and keeps the subscription
 * in compositeDisposable.
 */
package app.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.marketplace.model.MarketPlaceModel
import c.h.a.content.ContentType
import app.search.datasource.BoardSearchDataSourceFactory
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.legacy.Repository
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 *      질문과답변 검색
 */
class QnaSearchViewModel @Inject constructor(private val repository: Repository) : BaseViewModel() {
    var keyword: String? = null
    var mode:String? = null
    var qaData: LiveData<PagedList<MarketPlaceModel>>? = null
    internal val totalCountData = MutableLiveData<Long>()
    val totalCount: LiveData<Long>
        get() = totalCountData
    private var dataSource: BoardSearchDataSourceFactory? = null

    /**
     * Runs after every property declaration, so keyword, mode and totalCountData exist when the
     * factory receives this.
     */
    init {
        fetchData()
    }

    private fun fetchData(): LiveData<PagedList<MarketPlaceModel>>{
        // Pages of 10 without placeholders, and the initial load is 10 as well.
        val per_page = 10L
        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(per_page.toInt())
                .setPageSize(per_page.toInt())
                .build()

        dataSource = BoardSearchDataSourceFactory(this)
        qaData = LivePagedListBuilder(dataSource!!, config).build()
        return qaData!!
    }

    fun startSearch(keyword:String?) {
        this.keyword = keyword
        dataSource?.invalidate()
    }

    fun subList(keyword: String, page: Long, per_page:Int, block:(List<Board>?, Meta?) -> Unit) {
        compositeDisposable += repository.searchAllData(ContentType.QNA.type, keyword)
                .compose(createObservableTransformer())
                .subscribe(QnaSearchConsumer(this, block), QnaErrorConsumer((block)))
    }

    fun updateData(){
        dataSource?.invalidate()
    }
}
