/*
 * Loads a user's study classes ten per page and toggles class bookmarks. fetchTutoring sends each
 * page to ClassListConsumer, which sets totalPage and posts to curateLiveData, exposed read-only
 * as curateData. currentPage and totalPage are shared with LearnTutoringEndlessScrollListener,
 * which advances them.
 */
package com.peldenix.gdny.mypage.ui.learn

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.storageBox.StorageBoxRepository
import com.peldenix.gdny.repository.tutor.TutorRepository
import com.peldenix.gdny.repository.tutor.domain.Classe
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class LearnTutoringViewModel @Inject constructor(
        private val tutorRepository: TutorRepository,
        private val storageBoxRepository: StorageBoxRepository,
        private val localRepository: LocalRepository
) : BaseViewModel() {

    internal val curateLiveData = MutableLiveData<List<Classe>>()
    val curateData: LiveData<List<Classe>>
        get() = curateLiveData
    var currentPage = 1L
    var totalPage = 1L
    /**
     * Read again from LocalRepository on each access rather than cached.
     */
    private val myUserId: Long
        get() = localRepository.getLong("lounge_user_idx_")

    fun fetchTutoring(page: Long, userId: Long) {
        // A first-page request resets the paging state before loading.
        if (page == 1L) {
            currentPage = 1L
            totalPage = 1L
        }
        compositeDisposable += tutorRepository.getCLassList(
                id = userId,
                page = page,
                per_page = 10L,
                status = if(myUserId==userId) "A" else "1"

        )
                .compose(createObservableTransformer())
                .subscribe(ClassListConsumer(this), TutoringErrorLogConsumer)
    }

    fun onTutoringBookMark(studyClassId: Long, bookmarked: Boolean, listener: (Boolean) -> Unit) {
        // A class that is not bookmarked is saved, otherwise deleted; the listener is called only
        // on success, and errors are only logged.
        compositeDisposable += when (bookmarked) {
            false -> storageBoxRepository.bookmarkStudyClass(studyClassId)
            else -> storageBoxRepository.deleteBookmarkStudyClass(studyClassId)
        }
                .compose(createObservableTransformer())
                .subscribe(TutoringBookmarkConsumer(listener, bookmarked), BoardBookmarkErrorLogConsumer)
    }
}
