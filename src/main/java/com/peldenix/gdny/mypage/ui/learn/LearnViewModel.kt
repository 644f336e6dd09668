/*
 * Loads a curated lecture list a page at a time and toggles lecture bookmarks. Both operations
 * subscribe through the base transformer into compositeDisposable; page results reach
 * curateLiveData via LectureListCallback, which also sets totalPage, while currentPage is left for
 * callers to advance.
 */
package com.peldenix.gdny.mypage.ui.learn

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.base.BaseViewModel

import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.profile.ProfileLearnRepository

import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class LearnViewModel @Inject constructor(private val repository: Repository,private val profileLearnRepository: ProfileLearnRepository) : BaseViewModel() {
    val curateLiveData = MutableLiveData<List<Lecture>>()
    val curateData: LiveData<List<Lecture>>
        get() = curateLiveData
    var totalPage:Long = 1L
    var currentPage:Long = 1L

    fun fetchLecture( page: Long, curate_id: Long) {
        // Page 1 starts a fresh list, so both counters go back to 1 before the request.
        if (page == 1L) {
            currentPage = 1L
            totalPage = 1L
        }

        // Each request asks for ten lectures; errors go to a consumer that ignores them, leaving
        // data unchanged.
        compositeDisposable += profileLearnRepository.getLectures(curate_id,page,10L)
            .compose(createObservableTransformer())
            .subscribe(
                LectureListCallback(this), NoOpErrorConsumer)
    }

    fun onLectureBookMark(lectureId: Long, wasBookmarked: Boolean, listener: (Boolean) -> Unit) {
        val bookmarking = wasBookmarked

        // wasBookmarked false adds the bookmark and the listener then gets true; true deletes it
        // and the listener gets false.
        val observable: Observable<Response> =
            if (!bookmarking) repository.lectureBookmarks(lectureId)
            else repository.deleteLectureBookmarks(lectureId)

        compositeDisposable += observable
            .compose(createObservableTransformer())
            .subscribe(
                BookmarkToggleConsumer(listener, wasBookmarked), ErrorLogConsumer)
    }
}
