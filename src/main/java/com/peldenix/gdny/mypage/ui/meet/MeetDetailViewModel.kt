/*
 * Loads and changes a single meet for the detail screen. Each public action starts a repository
 * call, adds the subscription to compositeDisposable, and sends success and failure to separate
 * consumer objects. The success consumers receive this view model and fill its internal
 * MutableLiveData, which the screen reads through the read-only LiveData properties. The current
 * user's id is read once from local storage at construction and is compared with the activity's
 * userId by ApplyButtonClickListener.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.profile.ProfileMeetRepository
import com.peldenix.gdny.repository.profile.model.Meet
import com.peldenix.gdny.repository.profile.model.MeetDetailModel
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class MeetDetailViewModel @Inject
constructor(private val repository: ProfileMeetRepository, localRepository: LocalRepository) : BaseViewModel() {
    // Read only once, when the view model is created, so a later change in local storage is not
    // seen by this instance.
    val myUserId = localRepository.getLong("lounge_user_idx_")

    // Internal so that the consumer objects in this package can post results into these fields.
    internal val meetLiveData = MutableLiveData<Meet>()
    internal val bookmarkLiveData = MutableLiveData<Boolean>().apply { value = false }
    // A plain field kept apart from bookmarkLiveData, and nothing in this class keeps the two in
    // step.
    var bookmarked:Boolean = false
    internal val refundLiveData = MutableLiveData<Response>()
    internal val disappearMeetLiveData = MutableLiveData<Response>()
    internal val appearMeetLiveData = MutableLiveData<Response>()

    val meet: LiveData<Meet> get() = meetLiveData
    val bookmark: LiveData<Boolean> get() = bookmarkLiveData
    val refund: LiveData<Response> get() = refundLiveData
    val disappearMeet: LiveData<Response> get() = disappearMeetLiveData
    val appearMeet: LiveData<Response> get() = appearMeetLiveData

    fun fetchMeetDetail(meetId: Long) {
        compositeDisposable += repository.getMeetDetail(meetId)
                .compose(createObservableTransformer())
                .subscribe(MeetListConsumer(this@MeetDetailViewModel), FetchMeetErrorConsumer)
    }

    fun postMeetBookmark(meetId: Long){
        compositeDisposable += repository.postMeetBookmark(meetId)
                .compose(createObservableTransformer())
                .subscribe(SetAgreeConsumer(this@MeetDetailViewModel), PostBookmarkErrorConsumer)
    }

    fun deleteMeetBookmark(meetId: Long){
        compositeDisposable += repository.deleteMeetBookmark(meetId)
                .compose(createObservableTransformer())
                .subscribe(ResetAgreeConsumer(this@MeetDetailViewModel), DeleteBookmarkErrorConsumer)
    }

    // RefundDialogClickListener passes the id of the user's meet entry here, not the meet's own
    // id.
    fun postMeetRefund(meetId: Long){
        compositeDisposable += repository.postMeetRefund(meetId)
                .compose(createObservableTransformer())
                .subscribe(ModifyResponseConsumer(this@MeetDetailViewModel), SettingErrorLogger)
    }

    // putMeetDisAppear and putMeetAppear send the same repository request and differ only in their
    // success and error consumers, so the meetDetailModel passed in decides what actually changes.
    fun putMeetDisAppear(meetId: Long, meetDetailModel: MeetDetailModel){
        compositeDisposable += repository.putMeet(meetId,meetDetailModel)
                .compose(createObservableTransformer())
                .subscribe(SaveResponseConsumer(this@MeetDetailViewModel), ApplyErrorLogger)
    }
    fun putMeetAppear(meetId: Long, meetDetailModel: MeetDetailModel){
        compositeDisposable += repository.putMeet(meetId,meetDetailModel)
                .compose(createObservableTransformer())
                .subscribe(CancelResponseConsumer(this@MeetDetailViewModel), MeetListErrorLogger)
    }




}
