/*
 * Supplies a paged list of one user's items of a single kind, chosen by the injected listType.
 * buildItems wraps a SytaVikDataSourceFactory built over this view model into LiveData of
 * PagedList and maps each raw item to MarketPlaceModel. getUpdatedItemsObservable fetches one page
 * from the matching repository, converts it to ItemsResponse and updates totalCount. refresh swaps
 * in a fresh paged list.
 */
package app.talvaren.feed.morelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.sytavik.morelist.paging.SytaVikDataSourceFactory
import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui.SytaVikMoreListActivity.ListType
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.profile.ProfileAskRepository
import com.peldenix.gdny.repository.profile.ProfileLearnRepository
import com.peldenix.gdny.repository.profile.ProfileMeetRepository
import com.peldenix.gdny.repository.tutor.TutorRepository
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import javax.inject.Inject
import javax.inject.Named

class TalvarenMoreListViewModel @Inject constructor(
        private val profileMeetRepository: ProfileMeetRepository,
        private val askRepository: ProfileAskRepository,
        private val tutorRepository: TutorRepository,
        private val profileLearnRepository: ProfileLearnRepository,
        private val repository: Repository,
        @Named("userId") val userId: Long,
        @Named("userNickname") val userNickname: String,
        @Named("listType") private val listType: ListType
        ) : BaseViewModel() {

    companion object;

    /**
     * One page result; all three fields are null when the response type is not recognized.
     */
    data class ItemsResponse(val items: List<Any>?, val totalCount: Long?, val nextPage: Long?)

    /**
     * The cast changes only type parameters, which are erased at runtime, so ItemsMapTransformer,
     * declared over Any, receives a stream of any T.
     */
    private fun <T> createItemsTransformer(): ObservableTransformer<T, ItemsResponse> =
            ItemsMapTransformer as ObservableTransformer<T, ItemsResponse>

    private fun buildItems(): LiveData<PagedList<MarketPlaceModel>> {
        dataSource?.clear()

        /**
         * The first load and each later page hold 15 items, and placeholders are off, so the list
         * grows only as pages arrive.
         */
        val config: PagedList.Config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(15)
                .setPageSize(15)
                .build()

        dataSource = SytaVikDataSourceFactory(this)
        val mappedDataSource = dataSource!!.map(ListItemMapper)
        return LivePagedListBuilder(mappedDataSource, config).build()
    }

    /**
     * Must stay declared before items: initializers run top to bottom, so placing it after items
     * would reset to null the factory that buildItems has just created.
     */
    private var dataSource: SytaVikDataSourceFactory? = null
    var items: LiveData<PagedList<MarketPlaceModel>> = buildItems()
        private set
    val totalCount = MutableLiveData<Long>()

    /**
     * The offset argument reaches the repositories as the page number, and each emitted response
     * also updates totalCount.
     */
    fun getUpdatedItemsObservable(offset: Long, limit: Long): Observable<ItemsResponse> =
            getItemsObservable(offset, limit).compose(createObservableTransformer())
                    .compose(createItemsTransformer())
                    .doOnNext(TotalCountConsumer(this))

    private fun getItemsObservable(offset: Long, limit: Long): Observable<out Any> = when (listType) {
        ListType.MEET -> {
            profileMeetRepository.getMeetList(userId = userId, page = offset, perPage = limit, order = "view_count")
        }
        ListType.QUESTION -> {
            askRepository.getMentionedQuestion(userId, offset, limit)
        }
        ListType.TUTORING-> {
            tutorRepository.getCLassList(id = userId, page = offset, per_page = limit, sort = "view_cnt_desc", type = "csst")

         }
        ListType.LECTURE -> {
            profileLearnRepository.getLectures(userId, offset, limit, "view_count")
        }
        else -> {
            profileLearnRepository.getQuarovexNFiles(userId = userId, page = offset, perPage = limit, order = "view_count")
        }
    }

    /**
     * Clears the old factory and replaces items with a new LiveData. Observers of the previous
     * items value must subscribe to the new one.
     */
    fun refresh() {
        this.items = buildItems()
    }
}
