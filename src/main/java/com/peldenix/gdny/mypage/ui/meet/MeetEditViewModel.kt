/*
 * Backs a meet edit screen. It loads interest categories and the meet detail together, loads
 * consulting subjects, and saves edits. Each result is exposed as read-only LiveData over an
 * internal MutableLiveData, which this class and helper consumers post into. Requests are composed
 * with createObservableTransformer and kept in compositeDisposable. Failures only reach the Timber
 * loggers, so the LiveData stays unchanged on error.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import chat.rocket.common.model.attachment.Attachment
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.InterestsResponse
import com.peldenix.gdny.repository.meet.model.Category
import com.peldenix.gdny.repository.profile.ProfileMeetRepository
import com.peldenix.gdny.repository.profile.model.Meet
import com.peldenix.gdny.repository.profile.model.MeetDetailModel
import com.peldenix.gdny.repository.profile.model.MeetResponse
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class MeetEditViewModel @Inject constructor(
    private val repository: Repository,
    private val profileMeetRepository: ProfileMeetRepository
) : BaseViewModel() {

    internal val interests: MutableLiveData<List<Interest>> = MutableLiveData()
    internal val subjects: MutableLiveData<List<Category>> = MutableLiveData()
    internal val saveMeetResult: MutableLiveData<Response> = MutableLiveData()
    internal val meetData: MutableLiveData<Meet> = MutableLiveData()
    val images : Map<Int, Attachment> = mutableMapOf()

    val interest: LiveData<List<Interest>>
        get() = interests

    val meet: LiveData<Meet>
        get() = meetData

    val saveMeet: LiveData<Response>
        get() = saveMeetResult

    val subject: LiveData<List<Category>>
        get() = subjects

    /**
     * Each read calls repository.getInterests() again and returns a new Observable.
     */
    val categoryList: Observable<InterestsResponse>
        get() = repository.getInterests()

    fun fetchMeetDetail(id: Long): Observable<MeetResponse> {
        return profileMeetRepository.getMeetDetail(id)
    }

    fun putMeet(id: Long, body: MeetDetailModel) {
        // A successful save response is posted to saveMeetResult, where the screen observes it
        // through saveMeet.
        compositeDisposable += profileMeetRepository.putMeet(id, body)
            .compose(createObservableTransformer())
            .subscribe({
                saveMeetResult.postValue(it)
            }, PutMeetErrorLogger)
    }

    fun fetchConsultingSubject(id: Long) {
        compositeDisposable += profileMeetRepository.getConsultingSubject(id)
            .compose(createObservableTransformer())
            .subscribe(ConsultingCodesConsumer(this), ConsultingSubjectErrorLogger)
    }

    fun fetchMeetChain(id: Long) {
        // concatArrayEager subscribes to both sources at once but emits their results in argument
        // order. toList therefore holds the interests response at index 0 and the meet response at
        // index 1, and the casts rely on each source emitting one item. If either source fails,
        // only MeetChainErrorLogger runs and neither LiveData is updated.
        compositeDisposable += Observable.concatArrayEager<Response>(categoryList, fetchMeetDetail(id))
            .compose(createObservableTransformer())
            .toList()
            .subscribe({
                val interestsResponse = it[0] as InterestsResponse
                val meetResponse = it[1] as MeetResponse
                interests.postValue(interestsResponse.interests)
                meetData.postValue(meetResponse.meet)
            }, MeetChainErrorLogger)
    }
}
