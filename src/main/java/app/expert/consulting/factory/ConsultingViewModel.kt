/*
 * Loads consulting subjects for the stored interest category as soon as the view model is built,
 * then fetches experts and posts a meet estimate for the chosen code when asked. Each Rx chain is
 * composed with the base transformer and added to compositeDisposable, and it hands its results to
 * separate consumer classes that post into the LiveData fields below.
 */
package app.expert.consulting.factory

import androidx.lifecycle.MutableLiveData

import app.base.BaseViewModel

import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.expert.ExpertRepository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.meet.model.Category
import com.peldenix.gdny.repository.profile.ProfileMeetRepository
import com.peldenix.gdny.repository.profile.model.MeetEstimateModel

import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class ConsultingViewModel @Inject constructor(
        private val localRepository: LocalRepository,
        private val profileMeetRepository: ProfileMeetRepository,
        private val expertRepository: ExpertRepository
) : BaseViewModel() {

    val experts = MutableLiveData<List<User>>()
    val subjects = MutableLiveData<List<Category>>()
    val isPostMeetEstimate = MutableLiveData<Boolean>()
    /**
     * The chosen consulting code is -1 until the caller sets it, and fetchExperts and
     * postMeetEstimate send whatever value it holds at call time.
     */
    var codeId: Long = -1

    init {
        fetchConsultingSubjects()
    }

    private fun fetchConsultingSubjects() {
        compositeDisposable += profileMeetRepository.getConsultingSubject(categoryId)
                .compose(createObservableTransformer())
                .subscribe(ConsultingSubjectSuccessConsumer(this), ConsultingSubjectErrorConsumer)
    }

    /**
     * Read from local storage on each access, so a changed interest_id is used by the next
     * request.
     */
    private val categoryId: Long
        get() = localRepository.getLong("interest_id")

    fun fetchExperts() {
        compositeDisposable += expertRepository.getExpertMeetSubHome(categoryId, codeId, 1, 10)
                .compose(createObservableTransformer())
                .subscribe(FetchExpertsSuccessConsumer(this), FetchExpertsErrorConsumer)
    }

    /**
     * isPostMeetEstimate becomes true through doFinally, so observers hear of completion after
     * success or failure alike.
     */
    fun postMeetEstimate() {
        compositeDisposable += expertRepository.postMeetEstimate(MeetEstimateModel(category_id = categoryId, consulting_code_id = codeId))
            .compose(createObservableTransformer())
            .doFinally(PostMeetEstimateFinallyAction(this))
            .subscribe(PostMeetEstimateSuccessConsumer, PostMeetEstimateErrorConsumer)
    }
}
