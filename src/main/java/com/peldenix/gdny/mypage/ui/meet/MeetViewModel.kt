/*
 * Each public method starts one repository request, passes it through createObservableTransformer
 * and adds the subscription to the inherited compositeDisposable. Results reach the screen only
 * through the four LiveData fields, and each failure goes to its own error consumer. fetchMeets
 * and fetchSettings make the same getMeetList request but hand the answer to different consumers,
 * so meets and settings are filled separately.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.member.MemberRepository
import com.peldenix.gdny.repository.member.TERM_ID_FOR_MEET_INFO
import com.peldenix.gdny.repository.member.model.MemberTermsResponse
import com.peldenix.gdny.repository.profile.ProfileMeetRepository
import com.peldenix.gdny.repository.profile.model.Meet
import com.peldenix.gdny.repository.profile.model.MeetModel
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * The meet settings of one host: the host's meets, the per-type settings saved with postMeet, and
 * whether the meet terms (TERM_ID_FOR_MEET_INFO) were agreed.
 */
class MeetViewModel @Inject constructor(
        private val profileMeetRepository: ProfileMeetRepository,
        private val memberRepository: MemberRepository
) : BaseViewModel() {

    /**
     * This class posts only saveMeetResult itself. meets, settings and memberAgree are posted by
     * the consumers handed this view model.
     */
    internal val meets = MutableLiveData<List<Meet>>()
    internal val settings = MutableLiveData<List<Meet>>()
    internal val memberAgree = MutableLiveData<MemberTermsResponse>()
    internal val saveMeetResult = MutableLiveData<Response>()

    fun fetchMeets(userId: Long) {
        compositeDisposable += profileMeetRepository.getMeetList(userId = userId)
                .compose(createObservableTransformer())
                .subscribe(MeetsLoadConsumer(this), MeetListErrorLogger)
    }

    fun fetchSettings(userId: Long) {
        compositeDisposable += profileMeetRepository.getMeetList(userId = userId)
                .compose(createObservableTransformer())
                .subscribe(MeetsLoadConsumerB(this), SettingErrorLogger)
    }

    fun postMeet(body: MeetModel) {
        // Every successful response is posted, whatever its meta status, so observers must check
        // the status themselves.
        compositeDisposable += profileMeetRepository.postMeet(body)
                .compose(createObservableTransformer())
                .subscribe(Consumer { saveMeetResult.postValue(it) }, PutMeetErrorLogger)
    }

    fun getUserTerms(userId: Long) {
        // The user id is sent as a string, and only the meet terms id is requested.
        compositeDisposable += memberRepository.getUserTemrs(userId.toString(), listOf(TERM_ID_FOR_MEET_INFO))
                .compose(createObservableTransformer())
                .subscribe(UserTermsConsumer(this), UserTermsErrorConsumer)
    }

    fun postUserTerms(userId: Long) {
        // Success and failure both go to shared singleton consumers, and nothing is posted to this
        // view model's LiveData.
        compositeDisposable += memberRepository.postUserTerms(userId.toString(), listOf(TERM_ID_FOR_MEET_INFO))
                .compose(createObservableTransformer())
                .subscribe(PostUserTermsConsumer, PostUserTermsErrorConsumer)
    }
}
