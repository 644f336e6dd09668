/*
 * Holds the home screen's state as LiveData and loads it from the repositories: a paged question
 * feed, the selected category, the feed filter in mod, counts, banners, interests and the user's
 * profiles. The paged feed is built lazily once, and changing the category or filter only
 * invalidates its current data source. LivePagedListBuilder then asks the same factory, which was
 * given this view model, for a new one. Every network request is composed with
 * createObservableTransformer and added to compositeDisposable. Construction sets both counts to
 * zero, takes the category from local storage and sets the default filter, then starts loading
 * interests.
 */
package app.teltevo.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.teltevo.adapter.TelteVoHomeDataSourceFactory
import app.base.BaseViewModel
import app.config.LoginConfig
import app.teltevo.hot.listeners.HotFilter
import com.peldenix.gdny.repository.board.BoardRepository
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.tutor.domain.Banners
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHome
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHomeResponse
import com.peldenix.gdny.repository.plus.PlusRepository
import com.peldenix.gdny.repository.plus.domain.PlusMainUserProfile
import com.peldenix.gdny.search.database.AppDatabase
import io.reactivex.ObservableTransformer
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import java.util.LinkedHashMap
import javax.inject.Inject

class TelteVoHomeViewModel @Inject constructor(
    private val localRepository: LocalRepository,
    private val repository: Repository,
    private val boardRepository: BoardRepository,
    private val plusRepository: PlusRepository)
    : BaseViewModel() {

    /**
     * Stays null until the feed is first requested, and is released in onCleared.
     */
    private var dataSourceFactory: TelteVoHomeDataSourceFactory? = null

    val categoryId: MutableLiveData<Long?> = MutableLiveData()
    val mod: MutableLiveData<String> = MutableLiveData()
    private val bannerList: MutableLiveData<List<Banners>> = MutableLiveData()
    /**
     * Read once at construction, so a later change to the stored value is not seen by
     * fetchProfile.
     */
    private val userIdx: Long = localRepository.getLong("lounge_user_idx_")
    private val _category: MutableLiveData<Pair<Long, String>> = MutableLiveData()
    val authentications: MutableLiveData<List<Long>> = MutableLiveData()
    val categoryCount: MutableLiveData<Long> = MutableLiveData()
    val qnaCount: MutableLiveData<Long> = MutableLiveData()
    private val _userData: MutableLiveData<User> = MutableLiveData()
    private val _interests: MutableLiveData<List<Interest>> = MutableLiveData()
    /**
     * Filled from every fetched interest, not only those published in interests; insertion order
     * is kept, and a repeated id overwrites the earlier entry.
     */
    val interestsType: MutableMap<Long?, Boolean> = LinkedHashMap()
    private val _interestsLoading: MutableLiveData<Boolean> = MutableLiveData()
    private val plusUserProfile: MutableLiveData<PlusMainUserProfile> = MutableLiveData()

    private val loadingFlag = MutableLiveData<Boolean>()
    @Inject
    lateinit var appDatabase: AppDatabase

    val bannertList: LiveData<List<Banners>>
        get() = bannerList
    val category: LiveData<Pair<Long, String>>
        get() = _category
    val userData: LiveData<User>
        get() = _userData
    val interests: LiveData<List<Interest>>
        get() = _interests
    val interestsLoading: LiveData<Boolean>
        get() = _interestsLoading
    val plusUserProFile: LiveData<PlusMainUserProfile>
        get() = plusUserProfile

    init {
        categoryCount.value = 0L
        qnaCount.value = 0L
        categoryId.value = getInterestId()
        mod.value = HotFilter.FilterALL.type
        fetchMyInterests()

    }

    fun getObservableTransformer(): ObservableTransformer<TelteVoHomeResponse, TelteVoHomeResponse> {
        return createObservableTransformer()
    }

    private val qnaFeedsLazy by lazy {
        buildQnaFeeds()
    }


    // Clears the previous data source factory and builds a new paged feed
    private fun buildQnaFeeds(): LiveData<PagedList<TelteVoHome>> {
        dataSourceFactory?.clear()
        // Initial load and each page are 8 items without placeholders, so the list grows by 8 as
        // pages arrive.
        val pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(8)
            .setPageSize(8)
            .build()

        dataSourceFactory = TelteVoHomeDataSourceFactory(boardRepository, this)
        // LivePagedListBuilder asks this factory for a fresh data source each time the previous
        // one is invalidated, which is how refreshTelteVoHotFeeds reloads the feed.
        return LivePagedListBuilder<Long, TelteVoHome>(dataSourceFactory!!, pagedListConfig).build()
    }

    /**
     * Releases the current feed factory after the base class cleanup has run.
     */
    override fun onCleared() {
        super.onCleared()
        dataSourceFactory?.clear()
    }
    fun getInterestId() = localRepository.getLong("interest_id")
    fun getCategoryName() = localRepository.get("interest_name")
    /**
     * Returns true when nothing is stored under this key.
     */
    fun getCategoryType() = localRepository.getBoolean("INTEREST_TYPE_STUDY", true)
    fun getQnaFeeds() = getQnaFeedsLazy()


    @JvmName("qnaFeeds")
    private fun getQnaFeedsLazy(): LiveData<PagedList<TelteVoHome>> {
        return qnaFeedsLazy
    }
    /**
     * Uses setValue, which must run on the main thread, and stores the id before the feed is
     * invalidated.
     */
    fun changeCategoryId(id:Long?) {
        categoryId.value = id
        refreshTelteVoHotFeeds()
    }

    /**
     * Receives a HomeFilter type; for example, FilterWait.run sets mod to "not_answer" and reloads
     * the feed.
     */
    fun changeFilter(order: String) {
        mod.value = order
        refreshTelteVoHotFeeds()
    }

    fun fetchCategoryCount() {
        // Queries by the stored interest id rather than categoryId; on error the count keeps its
        // last value, which starts at 0.
        compositeDisposable += repository.getCategoryCount(getInterestId())
                .compose(createObservableTransformer())
                .subscribe({ response ->
                    categoryCount.postValue(response.category_count)
                }, { e ->
                    Timber.e(e)
                })
    }

    fun fetchQnaCount() {
        compositeDisposable += repository.getQnaCount(getInterestId())
                .compose(createObservableTransformer())
                .subscribe({ response ->
                    qnaCount.postValue(response.qna_count)
                }, {
                    Timber.e(it)
                })
    }

    fun fetchProfile() {
        // Guests send no request, so authentications and userData stay unset.
        if (LoginConfig.IS_GUEST)
            return

        compositeDisposable += repository.getProfileForUser(userIdx)
                .compose(createObservableTransformer())
                .subscribe({ response ->
                    response?.let {
                        // A null authentication list leaves authentications unchanged, and entries
                        // without a category_id are dropped, so ids 3, null, 7 give 3, 7.
                        it.user.authentication?.let { authentication ->
                            authentications.postValue(authentication.mapNotNull {
                                it.category_id
                            })
                        }

                        _userData.postValue(it.user)
                    }
                }, {
                    Timber.e(it)
                })
    }

    fun fetchMyInterests() {
        // Both callbacks clear the loading flag, and they use setValue, which is only valid on the
        // main thread, unlike the postValue used by the other fetches.
        _interestsLoading.value = true
        compositeDisposable += repository.getInterests()
                .compose(createObservableTransformer())
                .subscribe({ response ->
                    response.interests.forEach {
                        // A null use_photo_qna is stored as false.
                        interestsType.put(it.id, it.use_photo_qna ?: false)
                    }
                    _interestsLoading.value = false
                    // Only interests whose interest flag is true are published, and null counts as
                    // false; on error an empty list is published.
                    _interests.value = response.interests.filter { it.interest ?: false }
                }, {
                    _interestsLoading.value = false
                    _interests.value = emptyList()
                })
    }

    fun fetchPlusUserProfile() {
        if (LoginConfig.IS_GUEST)
            return
        compositeDisposable += plusRepository.getPlusMainUserProfile()
                .compose(createObservableTransformer())
                .subscribe({ response ->
                    plusUserProfile.postValue(response.plus_main_user_profile)
                }, {
                    Timber.e(it)
                })
    }

    fun getBanners() {
        // Requests banners for the current categoryId value, which may be null; a null banner list
        // in the response leaves the previous banners in place.
        compositeDisposable += repository.requestGetBannerList(categoryId.value, "plus_main")
            .compose(createObservableTransformer())
            .subscribe({ response ->

                response.banners?.let {
                    bannerList.postValue(it)
                }

                Timber.d(response.javaClass.getName()+" Success." )
                Timber.d(response.javaClass.getName()+" "+response )
            }, {
                Timber.e("error getBanners "+it)
            })
    }

    fun onFollow(userIdx: Long, status: Boolean, listener: (Boolean) -> Unit) {
        // status is the current follow state: false saves the user and true deletes them, and on
        // success the listener gets the new state, so status false gives listener(true). On error
        // the listener is not called.
        val observable = if (!status) {
            repository.saveUser(userIdx)
        } else {
            repository.deleteUser(userIdx)
        }
        compositeDisposable += observable
                .compose(createObservableTransformer())
                .subscribe({ response ->
                    listener(!status)
                }, {
                    Timber.e(it)
                })
    }

    fun onBoardBookmark(boardIdx: Long, status: Boolean, listener: (Boolean) -> Unit) {
        // Works the same way as onFollow, for a board bookmark.
        val observable = if (!status) {
            repository.saveBoardMessage(boardIdx)
        } else {
            repository.deleteBoardMessage(boardIdx)
        }
        compositeDisposable += observable
                .compose(createObservableTransformer())
                .subscribe({ response ->
                    listener(!status)
                }, {
                    Timber.e(it)
                })
    }

    fun refreshTelteVoHotFeeds() {
        // Calling this builds the feed if it was not built yet, and while the LiveData holds no
        // paged list, nothing is invalidated.
        getQnaFeedsLazy().value?.dataSource?.invalidate()
    }

    fun setCategoryData() {
        // A missing name becomes an empty string, and unlike changeCategoryId, this sets
        // categoryId without reloading the feed.
        _category.value = Pair(getInterestId(), getCategoryName().orEmpty())
        categoryId.value = getInterestId()
    }

}
