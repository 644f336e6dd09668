/*
 * Loads the storage box list page by page for one filter. Each page is either appended to the
 * previous ones or replaces them, and the next page number is kept from each response. The last
 * non-NONE filter is remembered across calls, so a later call with NONE reuses it. Bookmark add
 * and delete calls go to one repository method per filter, and their results are ignored apart
 * from error logging. refundMeet publishes the refund response into meta. All subscriptions are
 * added to compositeDisposable.
 */
package com.peldenix.gdny.storagebox.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.storageBox.StorageBoxRepository
import com.peldenix.gdny.repository.storageBox.domain.Contents
import com.peldenix.gdny.util.Constants.StorageBoxFilter
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

/**
 * Holds the paged storage box list for one filter, plus the meta of the last refund, and routes
 * bookmark toggles to the repository call for each content type.
 */
class StorageBoxListViewModel @Inject constructor(private val repository: StorageBoxRepository) : BaseViewModel() {
    /**
     * Accumulated list across loaded pages; it is only ever replaced as a whole list, never
     * mutated in place.
     */
    internal val contents: MutableLiveData<List<Contents>> = MutableLiveData<List<Contents>>()
    internal val meta = MutableLiveData<Meta>()

    internal var totalCount: Long = 0
    /**
     * Keeps the last filter passed that was not NONE; it starts as NONE until one arrives.
     */
    private var filter: StorageBoxFilter = StorageBoxFilter.NONE
    /**
     * After a response this holds the page to request next, not the page just shown.
     */
    var currentPage: Long = 1L
    var totalPage: Long = 1L

    fun getContents(): LiveData<List<Contents>> = contents

    fun getMeta(): LiveData<Meta> = meta

    /**
     * Only a nextPage of 1 resets the counters. Any other value leaves them as the last response
     * set them, so the request uses the stored currentPage.
     */
    private fun resetPaging(nextPage: Long) {
        if (nextPage == 1L) {
            currentPage = 1L
            totalPage = 1L
        }
    }

    /**
     * Maps the filter to the request's contents key. QNA and SOLUTION map to "ask" and MEET maps
     * to "meet". Every other filter, NONE included, maps to "learn".
     */
    private fun filterKey(filter: StorageBoxFilter) : String {
        return when(filter) {
            StorageBoxFilter.QNA, StorageBoxFilter.SOLUTION -> "ask"
            StorageBoxFilter.MEET -> "meet"
            else -> "learn"
        }
    }

    /**
     * Example: a call with MEET followed by a call with NONE still sends MEET's key and value.
     */
    private fun updateFilter( filter: StorageBoxFilter) {
        if( filter != StorageBoxFilter.NONE )
            this.filter = filter
    }

    /**
     * The filter is updated before the request so filterKey and value use it, and paging is reset
     * first so a first-page call sends page 1.
     */
    fun getStorageBoxList(status:String, filter: StorageBoxFilter, nextPage: Long = 1L) {
        updateFilter(filter)
        resetPaging(nextPage)
        compositeDisposable += repository.getStorageBoxList(
                contents = filterKey(this.filter),
                mod = status,
                page = currentPage,
                filter = this.filter.value
        ).compose(createObservableTransformer())
                .subscribe({ response ->
                    // meta is left to the refund's answer: the progress tab reloads on it
                    // the first page replaces the list, later pages are appended to it
                    val previous = if (currentPage == 1L) emptyList() else contents.value.orEmpty()
                    // This must run after previous is computed, since that check reads the old
                    // page number. Example: page 1 answers next_page 2 and total_page 5, so
                    // currentPage becomes 2 and the next call appends. A response without meta
                    // resets currentPage to 1, so the next call replaces the list.
                    currentPage = response.meta?.next_page ?: 1L
                    totalPage = response.meta?.total_page ?: 1L
                    // A null contents in the response appends nothing but still republishes the
                    // list.
                    contents.value = previous + response.contents.orEmpty()
                }, { Timber.e(it) })
    }

    // region Bookmark
    fun doBookmark( id: Long, filter: StorageBoxFilter) {
        // Picks the repository call for the filter. NONE and any filter not listed here do
        // nothing.
        when(filter) {
            StorageBoxFilter.QNA -> bookmarkBoard(id)
            StorageBoxFilter.SOLUTION -> bookmarkTelteVo(id)
            StorageBoxFilter.MEET -> bookmarkMeet(id)
            StorageBoxFilter.TUTOR -> bookmarkStudyRequest(id)
            StorageBoxFilter.ONLINE_LECTURE -> bookmarkLecture(id)
            StorageBoxFilter.STUDY_GROUP -> bookmarkStudyClass(id)
            StorageBoxFilter.POST -> bookmarkMedia(id)
            else -> {}
        }
    }

    /**
     * Mirrors doBookmark's mapping with the delete calls; unlisted filters are ignored.
     */
    fun deleteBookmark( id: Long, filter: StorageBoxFilter) {
        when(filter) {
            StorageBoxFilter.QNA -> deleteBookmarkBoard(id)
            StorageBoxFilter.SOLUTION -> deleteBookmarkTelteVo(id)
            StorageBoxFilter.MEET -> deleteBookmarkMeet(id)
            StorageBoxFilter.TUTOR -> deleteBookmarkStudyRequest(id)
            StorageBoxFilter.ONLINE_LECTURE -> deleteBookmarkLecture(id)
            StorageBoxFilter.STUDY_GROUP -> deleteBookmarkStudyClass(id)
            StorageBoxFilter.POST -> deleteBookmarkMedia(id)
            else -> {}
        }
    }

    /**
     * Each bookmark helper fires one repository call. On success it does nothing, and on error it
     * only logs, so contents is not refreshed here.
     */
    private fun bookmarkLecture(id: Long) {
        compositeDisposable += repository.bookmarkLecture( id )
            .compose(createObservableTransformer())
            .subscribe({ }, { Timber.e(it) })
    }

    private fun bookmarkBoard(id: Long) {
        compositeDisposable += repository.bookmarkBoard( id )
            .compose(createObservableTransformer())
            .subscribe({ }, { Timber.e(it) })
    }

    private fun bookmarkMedia(id: Long) {
        compositeDisposable += repository.bookmarkMedia( id )
            .compose(createObservableTransformer())
            .subscribe({ }, { Timber.e(it) })
    }
    /**
     * Same pattern as the add helpers: a failure is only logged and no state changes.
     */
    private fun deleteBookmarkStudyRequest(id: Long) {
        compositeDisposable += repository.deleteBookmarkStudyRequest( id )
            .compose(createObservableTransformer())
            .subscribe({ }, { Timber.e(it) })
    }

    private fun deleteBookmarkTelteVo(id: Long) {
        compositeDisposable += repository.deleteBookmarkTelteVo( id )
            .compose(createObservableTransformer())
            .subscribe({ }, { Timber.e(it) })
    }

    private fun deleteBookmarkBoard(id: Long) {
        compositeDisposable += repository.deleteBookmarkBoard( id )
            .compose(createObservableTransformer())
            .subscribe({ }, { Timber.e(it) })
    }

    private fun deleteBookmarkLecture(id: Long) {
        compositeDisposable += repository.deleteBookmarkLecture( id )
            .compose(createObservableTransformer())
            .subscribe({ }, { Timber.e(it) })
    }

    private fun deleteBookmarkMedia(id: Long) {
        compositeDisposable += repository.deleteBookmarkMedia( id )
            .compose(createObservableTransformer())
            .subscribe({ }, { Timber.e(it) })
    }

    private fun bookmarkStudyRequest(id: Long) {
        compositeDisposable += repository.bookmarkStudyRequest( id )
            .compose(createObservableTransformer())
            .subscribe({ }, { Timber.e(it) })
    }

    private fun bookmarkTelteVo(id: Long) {
        compositeDisposable += repository.bookmarkTelteVo( id )
            .compose(createObservableTransformer())
            .subscribe({ }, { Timber.e(it) })
    }

    /**
     * Study class bookmarks follow the same fire-and-log pattern as the other filters.
     */
    private fun bookmarkStudyClass(id: Long) {
        compositeDisposable += repository.bookmarkStudyClass(id)
                .compose(createObservableTransformer())
                .subscribe({ }, { Timber.e(it) })
    }

    private fun deleteBookmarkStudyClass(id: Long) {
        compositeDisposable += repository.deleteBookmarkStudyClass(id)
                .compose(createObservableTransformer())
                .subscribe({ }, { Timber.e(it) })
    }

    /**
     * Meet bookmarks follow the same fire-and-log pattern.
     */
    private fun bookmarkMeet(id: Long) {
        compositeDisposable += repository.bookmarkMeet(id)
                .compose(createObservableTransformer())
                .subscribe({ }, { Timber.e(it) })
    }

    private fun deleteBookmarkMeet(id: Long) {
        compositeDisposable += repository.deleteBookmarkMeet(id)
                .compose(createObservableTransformer())
                .subscribe({ }, { Timber.e(it) })
    }

    /**
     * The returned string is whatever message holds when subscribe returns. It carries the
     * response's alert message only if the success callback ran during subscribe; otherwise it is
     * the initial value.
     */
    fun refundMeet(id: Long): String {
        var message = ""
        compositeDisposable += repository.refundMeet(id)
            .compose(createObservableTransformer())
            .subscribe({ response ->
                meta.value = response
                // A null alert_message becomes an empty string, while meta still receives the full
                // response.
                message = response.alert_message.orEmpty()
            }, {
                // On failure meta is left unchanged and only the local message is set.
                message = "ERROR"
            })
        return message
    }
    // endregion
}
