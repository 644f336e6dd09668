/*
 * Drives a paged list of study channels found by keyword and lets the user toggle each channel's
 * bookmark. init calls fetchData, which builds the paged LiveData from a
 * SearchQuestDataSourceFactory given this view model. starSearch and updateData invalidate that
 * factory to reload the list. Bookmark toggles call a repository, and on an "ok" reply
 * updateBookmarkItem flips the loaded model's flag and emits its position through updateItem.
 */
package app.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.config.ChallengeType
import app.marketplace.model.MarketPlaceModel
import c.h.a.content.ContentType
import app.search.datasource.SearchQuestDataSourceFactory
import com.peldenix.gdny.repository.channel.ChannelRepository
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class ChannelBookmarkViewModel @Inject constructor(localRepository: LocalRepository, private val channelRepository: ChannelRepository, private val repository: Repository) : BaseViewModel() {
    var channelData: LiveData<PagedList<MarketPlaceModel>>? = null
    private var channelDataSource: SearchQuestDataSourceFactory? = null

    var keywordData: MutableLiveData<String>? = null
    var keyword: String? = null

    var questType: ChallengeType? = null
    /**
     * Read once at construction from local storage under "interest_id"; later changes there are
     * not picked up.
     */
    var categoryId: Long = localRepository.getLong("interest_id")

    private val updateItemData: MutableLiveData<Int> = MutableLiveData()
    val updateItem: LiveData<Int>
        get() = updateItemData

    internal val totalCountData: MutableLiveData<Long> = MutableLiveData()
    val totalCount: LiveData<Long>
        get() = totalCountData

    init {
        fetchData()
    }

    /**
     * An item without an id is ignored; ChannelDeleteSuccess clears the flag only after an "ok"
     * reply, and errors are only logged.
     */
    private fun removeBookmark(item: MarketPlaceModel, position: Int) {
        item.id?.let { channelId ->
            compositeDisposable += repository.deleteChannel(channelId)
                .compose(createObservableTransformer<Response>())
                .subscribe(ChannelDeleteSuccess(this, position), ChannelDeleteError)
        }
    }


    private fun addBookmark(item: MarketPlaceModel, position: Int) {
        item.id?.let { channelId ->
            compositeDisposable += channelRepository.saveChannel(channelId)
                .compose(createObservableTransformer<Response>())
                .subscribe(ChannelSaveSuccess(this, position), ChannelSaveError)
        }
    }

    /**
     * A null item does nothing, while a null currentUserActions or bookmarked throws. A bookmarked
     * item is removed and any other is saved.
     */
    fun changeBookmarkState(item: MarketPlaceModel?, position: Int) {
        item?.let {
            when (it.currentUserActions?.bookmarked!!) {
                true -> {
                    removeBookmark(item, position)
                }
                false -> {
                    addBookmark(item, position)
                }
            }
        }
    }

    /**
     * Each call makes a new factory and LiveData, so observers of an earlier channelData keep the
     * old list. Pages hold 10 items with no placeholders.
     */
    fun fetchData(): LiveData<PagedList<MarketPlaceModel>> {
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .setPageSize(10)
            .build()

        channelDataSource = SearchQuestDataSourceFactory(this)

        channelData = LivePagedListBuilder(channelDataSource!!, config).build()

        return channelData!!
    }

    /**
     * The keyword is stored before invalidate so that anything reloading from this view model
     * reads the new one.
     */
    fun starSearch(keyword: String) {
        this.keyword = keyword
        channelDataSource?.invalidate()
    }


    /**
     * Searches only the study content type and answers once through callback: study channels and
     * meta on success, nulls on error.
     */
    fun subList(keyword:String,categoryId:Long,page: Int, callback: (List<Channel>?, Meta?) -> Unit) {
        compositeDisposable += repository.searchAllData(ContentType.STUDY.type,keyword)
            .compose(createObservableTransformer())
            .subscribe(SearchAllSuccess(this, callback), SearchAllError(callback))
    }

    fun updateData() {
        channelDataSource?.invalidate()
    }

    /**
     * A null questType or any unlisted type gives "all_challenge".
     */
    fun questTypeKey(): String {
        questType?.let {
            when (it) {
                ChallengeType.QUEST -> return "challenge"
                ChallengeType.MASTER -> return "master_challenge"
                ChallengeType.SECRET -> return "free_study_group"
                else -> return "all_challenge"
            }
        }

        return "all_challenge"
    }

    /**
     * Changes the snapshot's model object in place, then emits position for a redraw; uses
     * setValue, so it must be called on the main thread.
     */
    internal fun updateBookmarkItem(position: Int, bookmarked: Boolean) {
        var model = channelData?.value?.snapshot()?.get(position)

        model?.currentUserActions?.bookmarked = bookmarked

        updateItemData.value = position
    }
}
