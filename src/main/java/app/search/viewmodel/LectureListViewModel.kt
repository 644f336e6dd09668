/*
 * Serves lecture search results as a paged list of MarketPlaceModel through a
 * SearchLectureDataSourceFactory that is handed this view model. The user's interest category is
 * read from the local repository when the view model is built. starSearch stores the keyword and
 * calls invalidate on the factory, and subList runs a one-off lecture search whose result consumer
 * also fills totalCount. Bookmark toggles call the lecture bookmark endpoints, and the result
 * consumers set or clear the item's bookmarked flag when the server answers ok.
 */
package app.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.marketplace.model.MarketPlaceModel
import c.h.a.content.ContentType
import app.search.datasource.SearchLectureDataSourceFactory
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * 강좌 리스트 뷰모델
 */
class LectureListViewModel @Inject constructor(localRepository: LocalRepository, private val repository: Repository) : BaseViewModel(){

    var lectureData: LiveData<PagedList<MarketPlaceModel>>? = null

    /**
     * Has no initializer, so init must assign it, here from the stored "interest_id" value.
     */
    var categoryId: Long
    val page: Long = 1L
    val perPage: Long = 20L

    var keyword : String? = null
    /**
     * Internal so that LectureSearchResultConsumer can post the total into it.
     */
    internal val _totalCount = MutableLiveData<Long>()
    val totalCount: LiveData<Long> get() = _totalCount

    /**
     * Declared above init; below it, this null initializer would run after init and discard the
     * factory fetchData created.
     */
    private var dataSource : SearchLectureDataSourceFactory? = null

    init {
        //현재 유저의 관심사 정보를 가져오기.
        categoryId = localRepository.getLong("interest_id")
        //강좌 정보 가져오기

        lectureData =fetchData()
    }

    /**
     * 강좌 가져오기
     */
    private fun fetchData(): LiveData<PagedList<MarketPlaceModel>> {
        // Page and first-load sizes are the literal 10, independent of perPage (20): the first
        // load brings 10 items and each later page 10 more.
        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10)
                .setPageSize(10)
                .build()
        dataSource = SearchLectureDataSourceFactory(this)
        // The assertion holds because dataSource was assigned on the line above.
        return LivePagedListBuilder(dataSource!!, config).build()
    }

    /**
     * Sends one lecture-type search with the keyword; the subscription is added to
     * compositeDisposable.
     */
    fun subList(keyword: String, categoryId: Long, page: Int, block: (List<Lecture>?, Meta?) -> Unit) {
        compositeDisposable += repository.searchAllData(ContentType.LECTURE.type, keyword)
                          .compose(createObservableTransformer())
                          .subscribe(LectureSearchResultConsumer(this, block), LectureSearchErrorConsumer(block))
    }


    fun starSearch(keyword: String) {
        this.keyword = keyword
        dataSource?.invalidate()

    }


    /**
     * A null item does nothing, while a null currentUserActions or bookmarked flag throws through
     * the assertion. A flag of true removes the bookmark and false adds it.
     */
    fun changeBookmarkState(item: MarketPlaceModel?, position: Int) {
        if (item != null) {
            if (item.currentUserActions?.bookmarked!!)
                removeLectureBookmark(item,position)
            else
                addLectureBookmark(item,position)

        }

    }


    /**
     * 북마크 해제
     * @param item MarketPlaceModel?
     * @param position Int
     */
    private fun removeLectureBookmark(item: MarketPlaceModel?, position: Int) {
        item?.let {
            // it.id must be non-null; the consumer clears the flag only on an ok status, and
            // errors are only logged.
            compositeDisposable += repository.deleteLectureBookmarks(it.id!!)
                .compose(createObservableTransformer())
                .subscribe(LectureUnbookmarkResultConsumer(it, this, position), LectureUnbookmarkErrorLogger)

        }
    }

    /**
     * 북마크 함수
     * @param item MarketPlaceModel?
     * @param position Int
     */
    private fun addLectureBookmark(item:  MarketPlaceModel?, position: Int) {

        item?.let {
            // Mirrors removal through lectureBookmarks; on an ok status the consumer sets the flag
            // to true.
            compositeDisposable += repository.lectureBookmarks(it.id!!)
                .compose(createObservableTransformer())
                .subscribe(LectureBookmarkResultConsumer(it, this, position), LectureBookmarkErrorLogger)
        }

    }

    /**
     * Calls invalidate on the current factory; lectureData itself is not rebuilt.
     */
    fun updateData() {
        dataSource?.invalidate()
    }


}
