/*
 * Runs study request list, delete and cancel calls against the repository. Each call first passes
 * the stream through createObservableTransformer and then adds the subscription to
 * compositeDisposable. List results go through small consumer classes that set totalPage and post
 * to classeResponse. Delete results go to deleteResponseData. Errors only reach Timber-logging
 * objects, so observers see nothing on failure. The view reads results through the read-only
 * LiveData getters, and the list calls reset the page counters before starting a fresh listing.
 */
package com.peldenix.gdny.storagebox.ui.proposal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.tutor.TutorRepository
import com.peldenix.gdny.repository.tutor.domain.StudyDelete
import com.peldenix.gdny.repository.tutor.domain.StudyRequestDelete
import com.peldenix.gdny.repository.tutor.model.TutorStudyClasseResponse
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class StudyProposalViewModel@Inject constructor(private val repository: TutorRepository) : BaseViewModel() {

    /**
     * All three list requests post here, so observers see whichever list response was posted last.
     */
    internal val classeResponse: MutableLiveData<TutorStudyClasseResponse> = MutableLiveData()

    fun getStudyClasseResponse():LiveData<TutorStudyClasseResponse>{
        return classeResponse
    }

    internal val deleteResponseData: MutableLiveData<Response> = MutableLiveData()

    fun getDeleteResponse(): LiveData<Response>{
        return deleteResponseData
    }
    /**
     * Both counters start at 1 and go back to 1 when a fresh listing starts. totalPage is then
     * overwritten by each list consumer from the response meta.
     */
    var currentPage:Long = 1L
    var totalPage:Long = 1L

    /**
     * Asking for page 1 starts a new listing, so the counters are reset before the request is
     * made. Later pages leave them untouched. Results arrive through StudyRequestConsumer.
     */
    fun getStudyRequestList(classe_id:Long,page:Long=1) {
        if(page==1L){
            currentPage=1
            totalPage=1
        }

        compositeDisposable += repository.getStudyRequestList(classe_id,page)
            .compose(createObservableTransformer())
            .subscribe(StudyRequestConsumer(this), StudyRequestErrorLogger)
    }

    /**
     * Calls the repository without a page. The counters are reset only when classe_id is 1, which
     * is also the value used when no id is given.
     */
    fun getStudyRequestListClasseApply(classe_id:Long=1) {
        if(classe_id==1L){
            currentPage=1
            totalPage=1
        }

        compositeDisposable += repository.getStudyRequestListClasseApply(classe_id)
            .compose(createObservableTransformer())
            .subscribe(ClasseApplyConsumer(this), ClasseApplyErrorLogger)
    }
    /**
     * A one-argument call resolves to the other overload, because Kotlin prefers the candidate
     * that needs no default values. This one runs only when page is passed explicitly.
     */
    fun getStudyRequestListClasseApply(classe_id:Long,page:Long=1) {
        if(page==1L){
            currentPage=1
            totalPage=1
        }

        compositeDisposable += repository.getStudyRequestListClasseApply(classe_id,page)
            .compose(createObservableTransformer())
            .subscribe(ClasseApplyPagedConsumer(this), ClasseApplyPagedErrorLogger)
    }
    /**
     * The result goes to deleteResponseData through DeleteResponseConsumer. A failure is only
     * logged.
     */
    fun deleteStudyRequest(study_request_delete: StudyDelete) {
        compositeDisposable += repository.deleteStudyRequest(study_request_delete)
            .compose(createObservableTransformer())
            .subscribe(DeleteResponseConsumer(this), DeleteRequestErrorLogger)
    }

    /**
     * Unlike the other calls, this one uses ResponseConsumer, and failures are only logged by
     * CancelDataErrorLogger.
     */
    fun cancelStudyRequestDataForUser(study_request_delete: StudyRequestDelete) {
        compositeDisposable += repository.cancelStudyRequestDataForUser(study_request_delete)
            .compose(createObservableTransformer())
            .subscribe(ResponseConsumer(this), CancelDataErrorLogger)
    }

}
