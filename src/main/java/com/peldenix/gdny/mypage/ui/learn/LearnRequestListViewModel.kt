/*
 * Loads, filters, deletes and cancels learning requests through TutorRepository and hands the
 * results to screens through LiveData. Both list loaders write to the same studyClasseResponse and
 * share currentPage and totalPage. These reset to 1 when page 1 is requested, and the consumers
 * then set totalPage from the response. LearnDeleteRequestDialog starts deleteStudyRequest and
 * watches deleteResponse. Every subscription is added to compositeDisposable.
 */
package com.peldenix.gdny.mypage.ui.learn

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.tutor.TutorRepository
import com.peldenix.gdny.repository.tutor.domain.StudyDelete
import com.peldenix.gdny.repository.tutor.model.TutorStudyClasseResponse
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * 학습요청 정보를 관리할 뷰모델
 *
 * @see getStudyRequestListForUser
 * @see getStudyRequestList
 * @see deleteStudyRequest
 * @see cancelStudyRequestForUser
 *
 */
class LearnRequestListViewModel @Inject constructor(private val repository: TutorRepository): BaseViewModel()	{

	/**
	 * This value is passed unchanged, null included, to getStudyRequestFilterList and is read at
	 * call time, so set it before calling getStudyRequestList.
	 */
	var filter: Long? = null
    internal val _studyClasseResponse = MutableLiveData<TutorStudyClasseResponse>()
    val studyClasseResponse: LiveData<TutorStudyClasseResponse>
        get() = _studyClasseResponse
    var currentPage = 1L
    var	totalPage	= 1L
    internal val _deleteResponse = MutableLiveData<Response>()
    val deleteResponse: LiveData<Response>
        get() = _deleteResponse

	/**
	 * 사용자가 올린 학습 요청을 확인하는 기능
	 */
	fun getStudyRequestListForUser(userId: Long, page: Long = 1) {
        // Page 1 is a fresh load, so the paging counters reset before the request, while later
        // pages keep them.
        if(page == 1L){
            currentPage = 1
            totalPage = 1
        }
	    compositeDisposable += repository.getStudyRequestListForUser(userId,page)
		    .compose(createObservableTransformer())
		    .subscribe(StudyRequestListForUserConsumer(this), UserStudyRequestErrorConsumer)
	}

    /**
     * 필터에 맞는 학습요청 리스트를 불러오는 기능
     */
	fun getStudyRequestList(userId: Long, page: Long = 1) {
        if(page == 1L){
            currentPage = 1
            totalPage = 1
        }
		compositeDisposable += repository.getStudyRequestFilterList(userId, filter,page)
    		.compose(createObservableTransformer())
    		.subscribe(
                StudyRequestListConsumer(this),
                StudyRequestListErrorConsumer
            )
	}

    /**
     * 학습요청을 삭제하는 기능
     * @see LearnDeleteRequestDialog#onDeleteClicked
     *
     */
	fun deleteStudyRequest(data: StudyDelete) {
	    // The result goes to LearnResponsePublisher with this view model, while
	    // cancelStudyRequestForUser uses LearnResponseConsumer instead.
	    compositeDisposable += repository.deleteStudyRequest(data)
		    .compose(createObservableTransformer())
		    .subscribe(
                LearnResponsePublisher(this),
                DeleteRequestErrorConsumer
            )
	}

    fun cancelStudyRequestForUser(data: StudyDelete) {
        compositeDisposable += repository.cancelStudyRequestForUser(data)
            .compose(createObservableTransformer())
            .subscribe(
                LearnResponseConsumer(this),
                FeedErrorLogConsumer
            )
    }
}
