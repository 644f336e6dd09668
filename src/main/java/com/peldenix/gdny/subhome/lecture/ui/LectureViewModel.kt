/*
 * Holds the state of the lecture sub-home list and feeds a paged list built from a factory that
 * receives this view model. Each page load runs as a chain: the banner unless cached, then pick
 * types and their picks unless cached, then one page of lectures, with cached items put in front
 * when asked. pick, picks and header stay cached until refresh with reset clears them. setRequest
 * must be called before any load, since every repository call reads request.category. Every
 * subscription goes into compositeDisposable.
 */
package com.peldenix.gdny.subhome.lecture.ui

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.subhome.adapter.LectureFilter
import app.home.subhome.item.SubHomePickItem as PickItem
import app.home.subhome.item.SubHomeItem
import app.home.subhome.item.ViewType
import app.subhome.lecture.paging.LecturePageSourceFactory
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.search.database.AppDatabase
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class LectureViewModel
    @Inject constructor(private val repository: Repository,
                        private val appDatabase: AppDatabase,
                        private val localRepository: LocalRepository) : BaseViewModel() {

    // A non-null banner item makes loadBannerThen skip the banner request.
    internal var pick: SubHomeItem? = null
    // Loaded pick items in pick-type order; while it is null, loadPickTypes requests the pick
    // types again.
    internal var picks: MutableList<SubHomeItem>? = null
    // Paging header; PagingPageHandler creates it when a page brings lectures and no header is
    // cached.
    internal var header: SubHomeItem? = null
    // Request key of the chosen filter, set by refresh and sent with each lectures request; null
    // before the first refresh.
    private var sortKey: String? = null
    // Reading this before setRequest throws, because it is lateinit.
    internal lateinit var request: SubHomeDataProviderRequest
    // Comma-joined goal indexes sent with each lectures request; null until the database query
    // delivers.
    internal var goalIdx: String? = null
    // Read by headerTitle, where exactly one name becomes the title.
    internal var goalNames: List<String>? = null
    // Created with this view model; dataList builds on it and refresh invalidates its current
    // source.
    private val dataSourceFactory = LecturePageSourceFactory(this)
    val dataList: LiveData<PagedList<SubHomeItem>>

    init {
        // Pages of 20, an initial load of 20, and no placeholders for unloaded rows.
        val config = PagedList.Config.Builder()
            .setPageSize(20)
            .setInitialLoadSizeHint(20)
            .setEnablePlaceholders(false)
            .build()
        dataList = LivePagedListBuilder(dataSourceFactory, config).build()
        // Both database reads are keyed on the stored interest_id.
        compositeDisposable += appDatabase.interestGoalTableDao()
            .getGoalNameByInterestIdx(localRepository.getLong("interest_id"))
            .subscribe(SearchTermsConsumer(this), StackTraceLogger)
        loadGoalIdx()
    }

    // Runs block at once when a banner pick is already cached; otherwise block runs on
    // completion or after a banner error.
    private fun loadBannerThen(block: () -> Unit) {
        if (pick != null) {
            block()
            return
        }
        // On a banner error, the error is logged before block runs, so the page load goes on
        // without a banner.
        compositeDisposable += repository
            .requestGetBannerList(request.category, request.banner)
            .compose(createObservableTransformer())
            .subscribe(BannerCacheKeyConsumer(this),
                Consumer<Throwable> { ErrorLogConsumer.accept(it); block() }, RunnableInvoker(block))
    }

    // Runs block at once when picks are cached. Otherwise it asks for class pick types, and the
    // consumers chain the pick loads and run block at the end or on error.
    internal fun loadPickTypes(block: () -> Unit) {
        if (picks != null) {
            block()
        } else {
            compositeDisposable += repository
                .getPickTypes(request.category, "class")
                .compose(createObservableTransformer())
                .subscribe(PickTypesConsumer(this, block),
                    PickTypesErrorConsumer(block))
        }
    }

    private fun loadGoalIdx() {
        compositeDisposable += appDatabase.interestGoalTableDao()
            .getGoalIdxByInterestIdx(localRepository.getLong("interest_id"))
            .subscribe(GoalIdxConsumer(this), LogErrorConsumer)
    }

    // One goal name titles the header with that name; none, two or more, or none loaded, use the
    // stored interest name, or "" if absent.
    internal fun headerTitle() = goalNames?.let {
        when {
            it.size == 1 -> it.first()
            else -> localRepository.get("interest_name") ?: ""
        }
    } ?: (localRepository.get("interest_name") ?: "")

    // Stores the filter's key and invalidates the current page source so the paged list builds a
    // new one. With reset, the cached banner, picks and header are dropped and loaded again with
    // the next page.
    fun refresh(sortOption: LectureFilter, reset: Boolean) {
        sortKey = sortOption.requestKey
        if (reset) {
            pick = null
            picks = null
            header = null
        }
        // Does nothing when no source exists yet.
        dataSourceFactory.dataSourceLiveData.value?.invalidate()
    }

    fun setRequest(request: SubHomeDataProviderRequest) {
        this.request = request
    }

    // Loads one page: the banner first, then picks, then lectures. On a lecture error, block still
    // gets the prefix items, with null meta.
    fun subList(lastId: Long,
                pageSize: Int,
                includeHeaders: Boolean = false,
                block: (List<SubHomeItem>?, Meta?) -> Unit) {
        loadBannerThen(
            PagingLoader(
                viewModel = this,
                includeHeaders = includeHeaders,
                lastId = lastId,
                pageSize = pageSize,
                block = block))
    }

    // failure runs when the response status is not ok or when the request errors.
    fun updateBookmarks(observable: Observable<Response>, failure: () -> Unit) {
        compositeDisposable += observable.compose(createObservableTransformer()).subscribe(
            ResponseStatusConsumer(failure),
            UpdateBookmarksErrorConsumer(failure))
    }

    // Loads picks one type at a time. FirstPickAppender appends each result and goes on with the
    // rest, and block runs once the list is empty. For example, types [a, b] load a, then b, then
    // call block.
    internal fun loadFirstPick(picks: List<String>, block: () -> Unit) {
        picks.firstOrNull()?.let { loadLecturePicks(it, FirstPickAppender(this, picks, block)) } ?: block()
    }

    private fun loadLecturePicks(pickType: String, callback: (PickItem?) -> Unit) {
        // A type with no view type is reported as null at once, so the chain moves on.
        ViewType.viewTypeOf(pickType)?.let {
            compositeDisposable += repository.getLecturePicks(request.category, pickType)
                .compose(createObservableTransformer())
                .subscribe(LecturePicksConsumer(it, callback),
                    PicksErrorConsumer(callback))
        } ?: callback(null)
    }

    // Requests one page of lectures after lastId with the current category, goal indexes and sort
    // key; errors reach the callback as (null, null).
    internal fun createPaging(lastId: Long,
                              pageSize: Long,
                              callback: (List<SubHomeItem>?, Meta?) -> Unit) {
        compositeDisposable += repository.getLectures(
            request.category, goalIdx, sortKey, lastId, pageSize)
            .compose(createObservableTransformer())
            .subscribe(LecturesResponseConsumer(callback),
                PagingErrorConsumer(callback))
    }
}
