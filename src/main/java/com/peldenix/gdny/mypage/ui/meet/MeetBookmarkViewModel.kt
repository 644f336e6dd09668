/*
 * Keeps a profile's meets in the meets LiveData and sends bookmark add and remove requests through
 * ProfileMeetRepository. Each request passes through createObservableTransformer and is added to
 * compositeDisposable. Failures go to consumers that only log them.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.profile.ProfileMeetRepository
import com.peldenix.gdny.repository.profile.model.Meet
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * The meets a profile offers (MeetListViewModelFactory builds it for the profile's meet list).
 */
class MeetBookmarkViewModel @Inject constructor(
        private val profileMeetRepository: ProfileMeetRepository,
        localRepository: LocalRepository
) : BaseViewModel() {

    internal val meets = MutableLiveData<List<Meet>>()

    fun fetchMeetList(userId: Long) {
        // Each call starts a new request and earlier ones keep running, so overlapping fetches can
        // each deliver a result.
        compositeDisposable += profileMeetRepository.getMeetList(userId = userId)
                .compose(createObservableTransformer())
                .subscribe(MeetListResultConsumer(this), MeetListErrorLogger)
    }

    /**
     * The row already shows the new state, so the answer is not read back.
     */
    fun postMeetBookmark(meetId: Long) {
        // A failure is only logged, so the row keeps the state it already shows.
        compositeDisposable += profileMeetRepository.postMeetBookmark(meetId)
                .compose(createObservableTransformer())
                .subscribe(NoOpResponseConsumer, PostBookmarkErrorConsumer)
    }

    fun deleteMeetBookmark(meetId: Long) {
        // Works like postMeetBookmark; a failed delete is only logged and the row is not reverted.
        compositeDisposable += profileMeetRepository.deleteMeetBookmark(meetId)
                .compose(createObservableTransformer())
                .subscribe(NoOpResponseConsumer, DeleteBookmarkErrorConsumer)
    }
}
