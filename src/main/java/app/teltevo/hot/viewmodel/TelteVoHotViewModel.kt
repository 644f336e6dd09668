/*
 * Drives the paged hot feed. A data source factory receives the category id and filter mode
 * LiveData, and LivePagedListBuilder turns it into PagedList LiveData with pages of 8 and no
 * placeholders. Changing the category or filter updates that LiveData and invalidates the current
 * data source so paging restarts. Bookmark and follow toggles choose a save or delete request from
 * the previous state and report the flipped state on success. The factory is cleared when the view
 * model is cleared.
 */
package app.teltevo.hot.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.teltevo.hot.listeners.HotFilter
import app.teltevo.paging2.TelteVoDataSourceFactory
import com.peldenix.gdny.repository.board.BoardRepository
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHome
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class TelteVoHotViewModel @Inject constructor(localRepository: LocalRepository, private val repository: Repository, private val boardRepository: BoardRepository) : BaseViewModel() {

    private val categoryId = MutableLiveData<Long>()
    private var dataSource: TelteVoDataSourceFactory? = null
    private val mod = MutableLiveData<String>()
    /**
     * Built on first access through qnaFeeds or qnaFeedsLiveData, so both getters share one paged
     * LiveData.
     */
    private val qnaFeedsLazy = lazy { buildQnaFeeds() }
    val qnaFeeds: LiveData<PagedList<TelteVoHome>> get() = qnaFeedsLazy.value

    init {
        // Starts on the stored interest id with the "hot" mode.
        categoryId.value = localRepository.getLong("interest_id")
        mod.value = HotFilter.FilterALL.type
    }

    internal fun buildQnaFeeds(): LiveData<PagedList<TelteVoHome>> {
        // Clears any earlier factory before replacing it.
        dataSource?.clear()
        // Initial load and later pages both request 8 items.
        val config = PagedList.Config.Builder().setEnablePlaceholders(false).setInitialLoadSizeHint(8).setPageSize(8).build()
        dataSource = TelteVoDataSourceFactory(boardRepository, createObservableTransformer(), categoryId, mod)
        return LivePagedListBuilder(dataSource!!, config).build()
    }

    override fun onCleared() {
        super.onCleared()
        dataSource?.clear()
    }

    fun changeCategoryId(id: Long?) {
        // A null id is accepted and reaches the factory through the LiveData.
        categoryId.value = id
        refreshTelteVoHotFeeds()
    }

    fun changeFilter(order: String) {
        mod.value = order
        refreshTelteVoHotFeeds()
    }

    fun onBoardBookmark(boardId: Long, wasBookmarked: Boolean, listener: (Boolean) -> Unit) {
        // Saves when not yet bookmarked, deletes otherwise; e.g. wasBookmarked true issues
        // deleteBoardMessage and later reports false.
        val apiCall = if (!wasBookmarked) repository.saveBoardMessage(boardId) else repository.deleteBoardMessage(boardId)
        compositeDisposable += apiCall.compose(createObservableTransformer()).subscribe(BookmarkResultConsumer(listener, wasBookmarked), BookmarkErrorLogger)
    }

    fun onFollow(userId: Long, wasFollowing: Boolean, listener: (Boolean) -> Unit) {
        val apiCall = if (!wasFollowing) repository.saveUser(userId) else repository.deleteUser(userId)
        compositeDisposable += apiCall.compose(createObservableTransformer()).subscribe(FollowResultConsumer(listener, wasFollowing), FollowErrorLogger)
    }

    fun refreshTelteVoHotFeeds() {
        // If no paged list has been produced yet, value is null and nothing is invalidated;
        // reading this getter can also build the feed.
        qnaFeedsLiveData.value?.dataSource?.invalidate()
    }

    private val qnaFeedsLiveData: LiveData<PagedList<TelteVoHome>> get() = qnaFeedsLazy.value
}
