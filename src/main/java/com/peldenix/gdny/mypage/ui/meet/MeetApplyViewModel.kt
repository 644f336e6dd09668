/*
 * Backs a screen of meet applications: it pages through the apply list for the stored user id and
 * sends accept, complete, reject and review requests for a meet hosting id. Each request follows
 * the same path: a ProfileMeetRepository call, the shared transformer from BaseViewModel, then a
 * success consumer that posts into one of the internal MutableLiveData fields, or an error logger.
 * The Disposable is kept in compositeDisposable. The paged list is built lazily, and refresh()
 * restarts it by invalidating its data source.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.meet.model.UserMeet
import com.peldenix.gdny.repository.profile.ProfileMeetRepository
import com.peldenix.gdny.repository.profile.model.Comment
import com.peldenix.gdny.repository.profile.model.MeetAcceptResponse
import com.peldenix.gdny.repository.profile.model.MeetCompleteResponse
import com.peldenix.gdny.repository.profile.model.MeetRejectModel
import com.peldenix.gdny.repository.profile.model.MeetReviewModel
import app.base.BaseViewModel
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class MeetApplyViewModel @Inject constructor(private val profileMeetRepository: ProfileMeetRepository, localRepository: LocalRepository) : BaseViewModel() {
    /**
     * Read once at construction, so a later change to the stored value is not seen by this
     * instance.
     */
    val userId: Long = localRepository.getLong("lounge_user_idx_")
    /**
     * Passed as it is to getMeetApplyList, including when null.
     */
    var meetType: String? = null
    /**
     * Both start at 1, and nothing in this class changes them.
     */
    var currentPage: Long = 1
    var totalPage: Long = 1

    /**
     * Written by the consumers in this package and exposed read-only through the getters below.
     */
    internal val applyList = MutableLiveData<List<UserMeet>>()
    internal val acceptResponse = MutableLiveData<MeetAcceptResponse>()
    internal val denyResponse = MutableLiveData<Response>()
    internal val completeResponse = MutableLiveData<MeetCompleteResponse>()
    internal val reviewResponse = MutableLiveData<Response>()

    internal val boundaryCallback = MeetApplyDataSourceFactory(this)
    /**
     * lazy takes UserMeetPagedListProvider as its initializer, so the paged LiveData is built on
     * first access; refresh() reading this property also triggers that build.
     */
    val meetApplyList: LiveData<PagedList<UserMeet>> by lazy(UserMeetPagedListProvider(this))

    fun getApplyList(): LiveData<List<UserMeet>> = applyList

    fun getAcceptResponse(): LiveData<MeetAcceptResponse> = acceptResponse

    fun getDenyResponse(): LiveData<Response> = denyResponse

    fun getCompleteResponse(): LiveData<MeetCompleteResponse> = completeResponse

    fun getReviewResponse(): LiveData<Response> = reviewResponse

    fun acceptMeet(meetHostingId: Long) {
        compositeDisposable += profileMeetRepository
                .postMeetAccept(meetHostingId)
                .compose(createObservableTransformer())
                .subscribe(MeetAcceptResultConsumer(this), MeetMiscErrorLogger)
    }

    fun completeMeet(meetHostingId: Long) {
        compositeDisposable += profileMeetRepository
                .postMeetComplete(meetHostingId)
                .compose(createObservableTransformer())
                .subscribe(MeetCompleteConsumer(this), MeetCompleteErrorLogger)
    }

    /**
     * limit is widened to Long for the repository; block is handed to UserMeetsConsumer together
     * with this view model.
     */
    fun fetchMeetApplyList(page: Long, limit: Int, block: (List<UserMeet>, Meta) -> Unit) {
        compositeDisposable += profileMeetRepository
                .getMeetApplyList(userId, meetType, page, limit.toLong())
                .compose(createObservableTransformer())
                .subscribe(UserMeetsConsumer(this, block), MeetApplyListErrorLogger)
    }

    fun rejectMeet(meetHostingId: Long, body: MeetRejectModel) {
        compositeDisposable += profileMeetRepository
                .postMeetReject(meetHostingId, body)
                .compose(createObservableTransformer())
                .subscribe(DenyResponseConsumer(this), RejectErrorLogger)
    }

    fun review(meetHostingId: Long, body: String, score: Float) {
        compositeDisposable += profileMeetRepository
                .postMeetReview(meetHostingId, MeetReviewModel(Comment(body, score)))
                .compose(createObservableTransformer())
                .subscribe(ReviewResponseConsumer(this), ReviewErrorLogger)
    }

    fun refresh() {
        // Invalidates the DataSource behind the current PagedList; when no list has been emitted
        // yet, the ?. chain makes this do nothing.
        meetApplyList.value?.dataSource?.invalidate()
    }
}
