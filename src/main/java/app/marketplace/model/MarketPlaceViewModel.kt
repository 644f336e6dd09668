/*
 * Backs the marketplace screen: it builds a paged list from a data source factory that is given
 * categoryIdLiveData, reads user and category settings from local storage, and sends repository
 * requests for content counts and bookmark changes. Each request is composed with
 * createObservableTransformer, and its Disposable is added to compositeDisposable. Results come
 * back through small Consumer objects in this package; the count consumer posts into
 * contentsCount, while the delete consumers discard success responses and log errors.
 * getMarketPlaceList writes the category id before it invalidates the current data source.
 */
package app.marketplace.model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.marketplace.menu.MarketPlaceCategory
import app.marketplace.paging.MarketPlaceDataSourceFactory
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.storageBox.StorageBoxRepository
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class MarketPlaceViewModel @Inject constructor(
        private val repository: Repository,
        private val localRepository: LocalRepository,
        private val bookmarkRepository :StorageBoxRepository,
        val context: Context) : BaseViewModel() {

    /**
     * Assigned only inside buildMarketPlaceList; holds the factory handed to LivePagedListBuilder.
     */
    private var marketPlaceDataSource: MarketPlaceDataSourceFactory? = null

    /**
     * Holds a pair of category id and name, written by initCategory and exposed as category.
     */
    private val categoryLiveData : MutableLiveData<Pair<Long,String>> = MutableLiveData()
    private val contentsCountLiveData : MutableLiveData<MarketPlaceContentsCount?> = MutableLiveData()
    /**
     * Handed to the data source factory; getMarketPlaceList writes the stored category id here
     * before invalidating.
     */
    private val categoryIdLiveData : MutableLiveData<Long> = MutableLiveData()

    /**
     * Evaluated on the first read of marketPlaceListData, so the factory and paging config are
     * built once per view model.
     */
    private val _marketPlaceListData by lazy {
        buildMarketPlaceList()
    }

    val marketPlaceListData: LiveData<PagedList<MarketPlaceModel>>
        get() = _marketPlaceListData

    // Publish the stored category as soon as the view model is created
    init {
        // Kotlin runs initializers in declaration order, so this block must stay below
        // categoryLiveData; placed above it, initCategory would write to a field that is still
        // null.
        initCategory()
    }

    // Market Place List Data Source Lazy
    private fun buildMarketPlaceList(): LiveData<PagedList<MarketPlaceModel>> {

        marketPlaceDataSource?.clear()

        // Placeholders are off, and both the first load hint and each later page are 20 items.
        val pagedListConfig = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(20)
                .setPageSize(20).build()

        // Hands this view model to the transformer, so any MarketPlaceResponse stream the factory
        // composes it onto also goes through createObservableTransformer.
        val marketPlaceResponseTransformer = MarketPlaceResponseTransformer(viewModel = this)
        marketPlaceDataSource = MarketPlaceDataSourceFactory(repository, marketPlaceResponseTransformer, categoryIdLiveData)

        // The !! holds because the field is assigned on the line above.
        return LivePagedListBuilder<Long, MarketPlaceModel>(marketPlaceDataSource!!, pagedListConfig)
                .build()
    }

    /**
     * Read from local storage on every access rather than cached.
     */
    val userId:Long
        get() = localRepository.getLong("lounge_user_idx_")

    val userAvatar:String?
        get() = localRepository.get("chat_avatar_")

    /**
     * Checks the enum values in order and returns the first whose categoryId equals the stored
     * interest_id; if no entry matches, the getter returns null.
     */
    val categoryMenu:MarketPlaceCategory?
        get() {
            MarketPlaceCategory.values().map {
                // This return leaves the getter itself, not only the map lambda, so the scan stops
                // at the first match.
                if(categoryId == it.categoryId) return it
            }

            return null
        }

    /**
     * Read anew on each access, so requestContentsCount and getMarketPlaceList use whatever id is
     * stored when they run.
     */
    val categoryId:Long
        get() = localRepository.getLong("interest_id")

    val categoryName:String?
        get() = localRepository.get("interest_name")

    /**
     * Exposed as MutableLiveData, so code outside this view model can also write to it.
     */
    val category:MutableLiveData<Pair<Long,String>>
        get() = categoryLiveData

    /**
     * Both counts are nullable and default to null when not supplied.
     */
    data class MarketPlaceContentsCount(val viewerCount:Long? = null
                             ,val postCount:Long? = null)

    val contentsCount:MutableLiveData<MarketPlaceContentsCount?>
        get() = contentsCountLiveData

    /**
     * Posts nothing when no category name is stored; it uses setValue, so it must run on the main
     * thread.
     */
    fun initCategory(){

        categoryName?.let {
            categoryLiveData.value = Pair<Long,String>(categoryId,it)
        }

    }

    /**
     * Reading marketPlaceListData here builds the paged list on first use; if it has no PagedList
     * yet, only the id is updated.
     */
    fun getMarketPlaceList(){

        // Written before invalidation, so a data source that the factory creates afterwards can
        // read the new id.
        categoryIdLiveData.value = categoryId

        // Invalidating makes LivePagedListBuilder request a fresh data source from the factory and
        // load again from the first page.
        marketPlaceListData.value?.dataSource?.invalidate()
    }

    fun fetchContentsCount(){

        val contentCountDisposable = requestContentsCount()

        // Held in compositeDisposable so it can be disposed together with the other requests kept
        // there.
        compositeDisposable.add(contentCountDisposable)

    }

    private fun requestContentsCount(): Disposable {

        // Uses the category id stored at subscription time; a result updates contentsCount through
        // ContentsCountConsumer, and an error is only logged.
        return repository.getMarketPlaceContentsCount(categoryId)
                .compose(createObservableTransformer())
                .subscribe(ContentsCountConsumer(viewModel = this), ContentsCountError)
    }

    fun saveBoardBookmark(id:Long?){
        // A null id sends no request and gives the caller no sign of it; the other bookmark
        // methods below follow the same rule.
        if (id != null) {
             val saveBoardBookmarkDisposable = saveBoardBookmarkRequest(id)
             compositeDisposable.add(saveBoardBookmarkDisposable)
        }
    }

    private fun saveBoardBookmarkRequest(bookmarkId:Long): Disposable{
        return bookmarkRepository.bookmarkBoard(bookmarkId)
                .compose(createObservableTransformer())
                .subscribe(SaveBoardBookmarkSuccess,ThrowableLogConsumerA)
    }


    fun deleteBoardBookmark(id:Long?){
        if (id != null) {
            val deleteBoardBookmarkDisposable = deleteBoardBookmarkRequest(id)
            compositeDisposable.add(deleteBoardBookmarkDisposable)
        }
    }

    private fun deleteBoardBookmarkRequest(bookmarkId:Long): Disposable{
        return bookmarkRepository.deleteBookmarkBoard(bookmarkId)
                .compose(createObservableTransformer())
                .subscribe(DeleteBoardBookmarkSuccess,DeleteBoardBookmarkError)
    }


    fun saveChannelBookmark(id:Long?){
        if (id != null) {
            val saveChannelBookmarkDisposable = saveChannelBookmarkRequest(id)
            compositeDisposable.add(saveChannelBookmarkDisposable)
        }
    }

    private fun saveChannelBookmarkRequest(bookmarkId:Long): Disposable{

        return bookmarkRepository.bookmarkChannel(bookmarkId)
                .compose(createObservableTransformer())
                .subscribe(ResponseIgnoreConsumerB,ThrowableLogConsumerC)
    }

    fun deleteChannelBookmark(id:Long?){
        if (id != null) {
            val deleteChannelBookmarkDisposable = deleteChannelBookmarkRequest(id)
            compositeDisposable.add(deleteChannelBookmarkDisposable)
        }
    }

    private fun deleteChannelBookmarkRequest(bookmarkId:Long): Disposable{
        return bookmarkRepository.deleteBookmarkChannel(bookmarkId)
                .compose(createObservableTransformer())
                .subscribe(DeleteChannelBookmarkSuccess,DeleteChannelBookmarkError)
    }

    fun saveLectureBookmark(id:Long?){
        if (id != null) {
            val saveChannelBookmarkDisposable = saveLectureBookmarkRequest(id)
            compositeDisposable.add(saveChannelBookmarkDisposable)
        }
    }

    private fun saveLectureBookmarkRequest(bookmarkId:Long): Disposable{
        // Same request pattern, against the lecture bookmark call.
        return bookmarkRepository.bookmarkLecture(bookmarkId)
                .compose(createObservableTransformer())
                .subscribe(ResponseIgnoreConsumerD,ThrowableLogConsumerE)
    }

    fun deleteLectureBookmark(id:Long?){
        if (id != null) {
            val deleteChannelBookmarkDisposable = deleteLectureBookmarkRequest(id)
            compositeDisposable.add(deleteChannelBookmarkDisposable)
        }
    }

    private fun deleteLectureBookmarkRequest(bookmarkId:Long): Disposable{
        return bookmarkRepository.deleteBookmarkLecture(bookmarkId)
                .compose(createObservableTransformer())
                .subscribe(DeleteLectureBookmarkSuccess,DeleteLectureBookmarkError)
    }


    fun saveLearnBookmark(id:Long?){
        if (id != null) {
            val saveChannelBookmarkDisposable = saveLearnBookmarkRequest(id)
            compositeDisposable.add(saveChannelBookmarkDisposable)
        }
    }

    private fun saveLearnBookmarkRequest(bookmarkId:Long): Disposable{
        // Same request pattern, against the study class bookmark call.
        return bookmarkRepository.bookmarkStudyClass(bookmarkId)
                .compose(createObservableTransformer())
                .subscribe(ResponseIgnoreConsumerF,ThrowableLogConsumerG)
    }

    fun deleteLearnBookmark(id:Long?){
        if (id != null) {
            val deleteChannelBookmarkDisposable = deleteLearnBookmarkRequest(id)
            compositeDisposable.add(deleteChannelBookmarkDisposable)
        }
    }

    private fun deleteLearnBookmarkRequest(bookmarkId:Long): Disposable{
        return bookmarkRepository.deleteBookmarkStudyClass(bookmarkId)
                .compose(createObservableTransformer())
                .subscribe(DeleteLearnBookmarkSuccess,DeleteLearnBookmarkError)
    }


}
