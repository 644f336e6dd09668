/*
 * Holds the Q&A board list in two forms. One is a paged LiveData built from
 * LandeMexDataSourceFactory. The other is a plain list, which fetchQnaBoardsData fills through
 * QnaPageConsumer, along with the page counters. The factory receives the categoryId LiveData
 * object itself, so categoryChanged sets the new id before invalidating and refetching.
 * saveRepositoryQnaList copies the loaded snapshot and the paging counters into QnaMemoryCache.
 */
package app.board.qna

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.board.paging.LandeMexDataSourceFactory
import com.peldenix.gdny.repository.board.BoardRepository
import com.peldenix.gdny.repository.board.model.LandeMex
import com.peldenix.gdny.repository.board.model.LandeMexListResponse
import io.reactivex.rxkotlin.plusAssign
import feed.fifteen.cache.FeedType
import feed.fifteen.cache.QnaMemoryCache
import javax.inject.Inject

open class QnaListViewModel @Inject constructor(private val boardRepository: BoardRepository, private val qnaRepository: QnaMemoryCache) : BaseViewModel() {

    var qnaList: LiveData<PagedList<LandeMex>>? = null
    val qnaListData: MutableLiveData<List<LandeMex>> = MutableLiveData()
    /**
     * -1 is the category until categoryChanged sets one.
     */
    val categoryId: MutableLiveData<Long> = MutableLiveData<Long>().apply { value = -1L }
    private var dataSourceFactory: LandeMexDataSourceFactory? = null
    var isMain = false
    var currentPage = 1L
    var totalPage = 1L

    /**
     * At construction isMain still holds its initial false, so the paged list is always built here
     * and its factory receives false.
     */
    init {
        if (!isMain) {
            qnaList = buildQnaList()
        }
    }

    private fun buildQnaList(): LiveData<PagedList<LandeMex>> {
        // Clears the previous factory before it is replaced; on the first build the factory is
        // null and nothing happens.
        dataSourceFactory?.clear()

        // Pages hold 10 items with no placeholders, so the list contains only loaded items.
        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10)
                .setPageSize(10).build()

        val transformer = createObservableTransformer<LandeMexListResponse>()
        dataSourceFactory = LandeMexDataSourceFactory(isMain, categoryId, boardRepository, transformer)

        return LivePagedListBuilder(dataSourceFactory!!, config).build()
    }

    /**
     * The id is set first so that both the invalidated data source and the refetch use the new
     * category; the plain list is always refetched from page 1.
     */
    fun categoryChanged(id: Long?) {
        categoryId.value = id
        if (!isMain) invalidateDataSource()
        fetchQnaBoardsData()
    }

    internal fun createQuestionsFeed(): LandeMex {
        return LandeMex(feed_type = FeedType.QUESTIONS.type)
    }

    internal fun createInterestsFeed(): LandeMex {
        return LandeMex(feed_type = FeedType.INTERESTS.type)
    }

    /**
     * On success QnaPageConsumer replaces qnaListData and the page counters; on failure the error
     * is only logged.
     */
    fun fetchQnaBoardsData(page: Long = 1) {
        compositeDisposable += boardRepository.fetchLandeMexBoards(categoryId.value, page)
                .compose(createObservableTransformer())
                .subscribe(QnaPageConsumer(this), QnaErrorConsumer)
    }

    fun invalidateDataSource() {
        // Does nothing when the paged list has not produced a value yet.
        qnaList?.value?.dataSource?.invalidate()
    }

    fun isDataNotEmpty(): Boolean {
        return qnaListData.value?.isNotEmpty() ?: false
    }

    /**
     * Resets both counters to 1, and the consumer then overwrites them from the response.
     */
    fun loadInit() {
        currentPage = 1L
        totalPage = 1L
        fetchQnaBoardsData()
    }

    fun saveRepositoryQnaList() {
        // Runs only when a PagedList exists, and clears the cache first so it holds just this
        // snapshot; the counters fall back to 1 when the factory has no data source.
        qnaList?.value?.snapshot()?.let {
            qnaRepository.clear()
            qnaRepository.save(it)
            qnaRepository.currentPage = dataSourceFactory?.dataSource?.currentPage ?: 1L
            qnaRepository.totalPage = dataSourceFactory?.dataSource?.totalPage ?: 1L
        }
    }
}
