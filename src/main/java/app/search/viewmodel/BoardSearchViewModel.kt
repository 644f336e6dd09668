/*
 * Serves search results as a paged list of MarketPlaceModel, 20 per page, from a
 * SearchDataSourceFactory built with a null category and keyword and handed this view model.
 * starSearch stores the keyword and calls invalidate on that factory. subList runs a one-off
 * search for data content and reports through BoardSearchResultConsumer, which also fills
 * totalCount, or through BoardSearchErrorConsumer. Bookmark toggles choose delete or save from the
 * item's current flag and pass the row position to the result callbacks. updateBookmarkItem
 * changes the loaded item in place and emits that position on updateItem.
 */
package app.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.marketplace.model.MarketPlaceModel
import c.h.a.content.ContentType
import app.search.datasource.SearchDataSourceFactory
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.legacy.Repository
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class BoardSearchViewModel @Inject constructor(private val repository: Repository) : BaseViewModel() {

    val perPage = 20

    private val _updateItem = MutableLiveData<Int>()
    val updateItem: LiveData<Int> get() = _updateItem
    /**
     * Internal so that BoardSearchResultConsumer, in the same module, can post the total into it.
     */
    internal val _totalCount = MutableLiveData<Long>()
    val totalCount: LiveData<Long> get() = _totalCount

    private var dataSource: SearchDataSourceFactory? = null

    /**
     * Its null initializer must run before init; declared below init, it would overwrite the list
     * fetchData assigns.
     */
    var boardData: LiveData<PagedList<MarketPlaceModel>>? = null

    var keyword: String? = null

    init {
        // fetchData assigns boardData itself, so its return value is dropped here; perPage is
        // declared above, so it is already 20.
        fetchData()
    }

    /**
     * Sends one search request for data-type content with the keyword; the subscription is added
     * to compositeDisposable.
     */
    fun subList(keyword: String, categoryId: Long, page: Int, block: (List<Board>?, Meta?) -> Unit) {
        compositeDisposable += repository.searchAllData(ContentType.DATA.type, keyword)
                .compose(createObservableTransformer())
                .subscribe(BoardSearchResultConsumer(this,block), BoardSearchErrorConsumer(block))
    }

    /**
     * 게시물 가져오기
     * @return LiveData<PagedList<MarketPlaceModel>>
     */
    private fun fetchData(): LiveData<PagedList<MarketPlaceModel>> {

        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(perPage)
                .setPageSize(perPage)
                .build()
        // Both filters start as null; the factory also receives this view model.
        dataSource = SearchDataSourceFactory(categoryId = null, keyword = null, searchDataViewModel = this)
        boardData = LivePagedListBuilder(dataSource!!, config).build()

        return boardData!!
    }

    fun starSearch(keyword: String) {
        this.keyword = keyword
        dataSource?.invalidate()
    }


    /**
     * A null item does nothing, while a null currentUserActions or bookmarked flag makes the
     * non-null assertion throw. A flag of true removes the bookmark and false adds it.
     */
    fun changeBookmarkState(item: MarketPlaceModel?, position: Int) {
        if (item != null) {
            if (item.currentUserActions?.bookmarked!!)
                removeBoardBookmark(item,position)
            else
                addBoardBookmark(item,position)
        }
    }

    /**
     * 북마크 해제
     * @param item MarketPlaceModel
     * @param position Int
     */
    private fun removeBoardBookmark(item: MarketPlaceModel, position: Int) {
        // item.id must be non-null; failures here go to ErrorLogConsumer, not to
        // BoardBookmarkErrorLogger.
        compositeDisposable += repository
                .deleteBoardMessage(item.id!!)
                .compose(createObservableTransformer())
                .subscribe(BookmarkOffCallback(this,position), ErrorLogConsumer)
    }

    /**
     * 북마크
     * @param item MarketPlaceModel
     * @param position Int
     */
    private fun addBoardBookmark(item: MarketPlaceModel, position: Int) {
        // Same contract as removal, with BookmarkOnCallback on success and
        // BoardBookmarkErrorLogger on failure.
        compositeDisposable += repository
                .saveBoardMessage(item.id!!)
                .compose(createObservableTransformer())
                .subscribe(BookmarkOnCallback(this,position), BoardBookmarkErrorLogger)
    }

    /**
     * 북마크 진행상황 update
     * @param position Int
     * @param bookmarked Boolean
     */
    internal fun updateBookmarkItem(position: Int, bookmarked: Boolean) {
        // snapshot() copies the list of loaded items but not the items themselves, so setting the
        // flag below changes the same object the paged list holds. A position outside the
        // snapshot, such as 25 with 20 loaded, throws.
        val item = boardData?.value?.snapshot()?.get(position)
        item?.currentUserActions?.apply { this.bookmarked = bookmarked }

        // Assigning value requires the main thread; observers receive the row index.
        _updateItem.value = position
    }

    fun updateData() {
        dataSource?.invalidate()
    }
}
