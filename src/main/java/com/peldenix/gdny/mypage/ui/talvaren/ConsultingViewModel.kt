/*
 * Backs the consulting screens with repository calls whose results are pushed into LiveData. Each
 * request passes through createObservableTransformer, and its subscription is added to
 * compositeDisposable. Results reach the MutableLiveData fields through nested Consumer classes,
 * and failures are only logged through Timber. Screens observe the read-only LiveData properties,
 * while the mutable holders are internal and are written by the consumers.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.InterestsResponse
import com.peldenix.gdny.repository.legacy.model.UserProfileResponse
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.meet.model.Category
import com.peldenix.gdny.repository.member.MemberRepository
import com.peldenix.gdny.repository.member.TERM_ID_FOR_MEET_INFO
import com.peldenix.gdny.repository.profile.ProfileMeetRepository
import com.peldenix.gdny.repository.profile.model.Meet
import com.peldenix.gdny.repository.profile.model.MeetDetailModel
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

class ConsultingViewModel @Inject constructor(
        private val repository: Repository,
        private val memberRepository: MemberRepository,
        private val profileMeetRepository: ProfileMeetRepository,
        private val gdnyAccountInteractor:GetGdnyAccountInteractor
) : BaseViewModel() {

    /**
     * These are the writable holders. The LiveData getters below return the same instances typed
     * as read-only.
     */
    internal val interestData = MutableLiveData<List<Interest>>()
    internal val userData = MutableLiveData<User>()
    internal val subjectData = MutableLiveData<List<Category>>()
    internal val saveMeetData = MutableLiveData<Response>()
    internal val meetData = MutableLiveData<Meet>()

    val interest: LiveData<List<Interest>> get() = interestData
    val user: LiveData<User> get() = userData
    val subject: LiveData<List<Category>> get() = subjectData
    val saveMeet: LiveData<Response> get() = saveMeetData
    val meet: LiveData<Meet> get() = meetData

    /**
     * Returns the raw repository Observable without the transformer. fetchUserChain applies it
     * after combining this Observable with the user request.
     */
    fun getCategoryList(): Observable<InterestsResponse> {
        return repository.getInterests()
    }

    fun fetchUser(userId: Long): Observable<UserProfileResponse> {
        return repository.getUserInfo(userId)
    }

    /**
     * concatArrayEager subscribes to both requests at once but emits the interests results before
     * the user profile results. If each request emits once, toList yields [InterestsResponse,
     * UserProfileResponse] in that order. An error in either request goes to SubjectErrorConsumer,
     * and no list is emitted.
     */
    fun fetchUserChain(userId: Long) {
        compositeDisposable += Observable.concatArrayEager(getCategoryList(), fetchUser(userId))
                .compose(createObservableTransformer())
                .toList()
                .subscribe(
                        InterestsProfileConsumer(this),
                        SubjectErrorConsumer
                )
    }

    /**
     * The result goes to ConsultingCodesConsumer, and errors are only logged.
     */
    fun fetchConsultingSubject(subjectId: Long) {
        compositeDisposable += profileMeetRepository.getConsultingSubject(subjectId)
                .compose(createObservableTransformer())
                .subscribe(
                        ConsultingCodesConsumer(this),
                        ConsultingErrorConsumer
                )
    }
    /**
     * On success the server Response is published to saveMeet. On failure the error is logged and
     * saveMeet receives no new value, so its observers see nothing.
     */
    fun postConsulting(body: MeetDetailModel) {
        compositeDisposable += profileMeetRepository.postConsulting(body)
                .compose(createObservableTransformer())
                .subscribe(
                        ResponseConsumer(this),
                        CodesErrorConsumer
                )
    }

    class ResponseConsumer(val viewModel: ConsultingViewModel) : Consumer<Response> {
        override fun accept(result: Response?) {
            // Assigning value is only allowed on the main thread, so the transformer must deliver
            // results there.
            viewModel.saveMeetData.value = result
        }
    }



     /**
      * Sends the meet info terms code (TERM_ID_FOR_MEET_INFO) for this user id, with the id sent
      * as a string; the result is only logged.
      */
     fun postUserTerms(user_id:Long){
            compositeDisposable += memberRepository
                    .postUserTerms(user_id.toString(),listOf(TERM_ID_FOR_MEET_INFO))
                    .compose(createObservableTransformer())
                    .subscribe(
                            { response -> Timber.d("postUserTerms ${response}") },
                            { error -> Timber.e("error postUserTerms ${error}")}
                    )
        }

    /**
     * The three error consumers are stateless singletons that behave identically. Each one only
     * logs the throwable.
     */
    object SubjectErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable?) {
            Timber.e(error)
        }
    }

    object ConsultingErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable?) {
            Timber.e(error)
        }
    }

    object CodesErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable?) {
            Timber.e(error)
        }
    }

}
